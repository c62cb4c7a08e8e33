/*
 * Callbacks reporting a chosen option, edited text, a toggle state or a selected index.
 */
package app.callback

import app.option.Option

interface ResultCallback {
    fun onOptionSelected(option: Option)
    fun onTextChanged(text: String)
    fun onToggled(isOn: Boolean)
    fun onIndexChanged(selectedIndex: Int)
}
