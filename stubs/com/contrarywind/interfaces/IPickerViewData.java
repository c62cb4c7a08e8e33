// Stand-in for Android-PickerView (com.contrarywind wheelview), which the registry does not serve.
package com.contrarywind.interfaces;

/** An option that tells the picker the text to show for it. */
public interface IPickerViewData {
    String getPickerViewText();
}
