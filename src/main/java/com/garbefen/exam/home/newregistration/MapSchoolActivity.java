/*
 * Shows a school's locations as markers on a Tencent map, and each marker's info window, when
 * tapped, offers a choice of external navigation apps. onCreate reads the school name and a list
 * of LocationItem from the launching intent. It adds one marker per location and stores each
 * marker in markerGroups at the same index as its location. findMarkerIndex maps a marker back to
 * that index, so the info-window adapter can read the location's name and coordinates. The
 * activity's lifecycle callbacks are passed on to the map view.
 */
package com.garbefen.exam.home.newregistration;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.TextureMapView;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptor;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.garbefen.base.ui.BaseActivity;
import com.garbefen.data.bean.LocationItem;
import com.garbefen.exam.R;
import com.garbefen.exam.dialog.SelectMapDialog;

import com.lxj.xpopup.XPopup;

import utils.MapLauncher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MapSchoolActivity extends BaseActivity {
    public TencentMap map;
    public TextureMapView mapView = null;
    public View titleBar;
    public String schoolName;
    /**
     * Index i here matches index i in markerGroups; both lists are filled together in onCreate.
     */
    public List<LocationItem> locations;
    //声明一个list集合用来存放每个Marker的id与Marker对象
    public List<Map<String, Marker>> markerGroups;
    public Marker selectedMarker;    // 当前选中的Marker对象

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_school_layout);
        mapView = findViewById(R.id.map);
        map = mapView.getMap();
        // Allows several info windows to be open at once, so every marker's window opened in the
        // loop below can stay visible.
        map.enableMultipleInfowindow(true);

        titleBar = findViewById(R.id.title_bar);
        titleBar.findViewById(R.id.back_img).setOnClickListener(this::onBackClick);
        TextView titleView = titleBar.findViewById(R.id.text_title);
        titleView.setText("导航到学校");
        schoolName = getIntent().getStringExtra("name");
        // If the extra is absent, locations is null, no markers are added and the camera is left
        // where the map starts.
        locations = (List<LocationItem>) getIntent().getSerializableExtra("address");

        markerGroups = new ArrayList<>();
        if (locations != null && !locations.isEmpty()) {
            for (int i = 0; i < locations.size(); i++) {
                LatLng latlng = new LatLng(locations.get(i).getPlat(), locations.get(i).getPlon()); // 创建LatLng对象
                BitmapDescriptor icon = BitmapDescriptorFactory.fromResource(R.mipmap.icon_location_map); // Marker图标
                Marker marker = map.addMarker(new MarkerOptions(latlng)  // 创建Marker对象
                        .icon(icon)
                        .infoWindowEnable(true)
                        .viewInfoWindow(true)
                        .infoWindowOffset(0, -80));

                marker.setInfoWindowEnable(true);     // 设置Marker的信息窗口可见
                marker.showInfoWindow();
                // Each map holds exactly one entry, keyed by the marker's id, so the list position
                // of the map equals the position of its location.
                Map<String, Marker> maps = new HashMap<>();
                maps.put(marker.getId(), marker);
                markerGroups.add(maps);
                // Only the first marker becomes selectedMarker; the null check keeps an existing
                // selection.
                if (i == 0 && selectedMarker == null) {
                    selectedMarker = marker;
                }
            }
            map.setInfoWindowAdapter(new TencentMap.InfoWindowAdapter() {
                // infoWindow 背景和边框
                @Override
                public View getInfoWindow(Marker marker) {
                    View inforWindow = LayoutInflater.from(MapSchoolActivity.this).inflate(R.layout.item_map_info_layout, null);
                    TextView text = inforWindow.findViewById(R.id.text);
                    // If the id is not found, findMarkerIndex returns 0, so the first location's
                    // pname is used.
                    String pname = locations.get(findMarkerIndex(marker.getId())).getPname();
                    String schoolName_ = schoolName + "(" + pname + ")";
                    // With schoolName "A" and pname "East" the text is "A(East)"; an empty pname
                    // leaves just "A".
                    if(pname.isEmpty()) schoolName_ = schoolName;
                    text.setText("导航到\n" + schoolName_);
                    // The index is captured for the click handler so the dialog opens navigation
                    // to this marker's own coordinates.
                    int position = findMarkerIndex(marker.getId());
                    String finalSchoolName_ = schoolName_;
                    text.setOnClickListener(v ->{
                        showMapDialog(position, finalSchoolName_, v);
                    });
                    return inforWindow;
                }

                private void showMapDialog(int position, String schoolName, View infoContents) {
                    new XPopup.Builder(MapSchoolActivity.this)
                            .asCustom(new SelectMapDialog(MapSchoolActivity.this, (type) -> {
                                // Types 1, 2 and 3 each choose one MapLauncher method; any other
                                // value opens nothing.
                                if (type == 1) {
                                    MapLauncher.openFirstMap(MapSchoolActivity.this,
                                            locations.get(position).getPlat(),
                                            locations.get(position).getPlon(), schoolName);
                                }else if (type == 2) {
                                    MapLauncher.openSecondMap(MapSchoolActivity.this,
                                            locations.get(position).getPlat(),
                                            locations.get(position).getPlon(), schoolName);
                                }else if (type == 3) {
                                    MapLauncher.openThirdMap(MapSchoolActivity.this,
                                            locations.get(position).getPlat(),
                                            locations.get(position).getPlon(), schoolName);
                                }
                                // The dialog callback must return a value, and null is returned
                                // for every type.
                                return null;
                            }))
                            .show();
                }

                @Override
                public View getInfoContents(Marker marker) {
                    // Returning null here leaves the whole window to getInfoWindow above.
                    return null;
                }
            });

            // After the adapter is set, the first marker's window is shown again, and the camera
            // is then centred on the first location at zoom level 16.
            if (selectedMarker != null) {
                selectedMarker.showInfoWindow();
            }
            //设置中心点
            LatLng center = new LatLng(locations.get(0).getPlat(), locations.get(0).getPlon());
            //改变地图中心并设置缩放级别和倾斜角
            map.moveCamera(CameraUpdateFactory.newCameraPosition(
                    new CameraPosition(center, 16, 45f, 45f)));
        }

    }

    /**
     * Scans markerGroups in order and returns the index of the first group whose key set holds the
     * given marker id. When nothing matches, including when the list is empty, it returns 0, which
     * is also the first location's index.
     */
    public final int findMarkerIndex(String type) {
        for (int i = 0; i < markerGroups.size(); i++) {
            if (markerGroups.get(i).keySet().contains(type)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Each lifecycle callback passes the event on to mapView. mapView is assigned in onCreate, so
     * these methods rely on onCreate having run first.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        mapView.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        mapView.onStop();
    }
}
