/*
 * Builds a JSON array describing each camera the system camera service lists, with one object per
 * camera id. For each id it reads the camera's characteristics and calls putCharacteristic once
 * per characteristic. Each value is stored under a numeric string key from "0" to "39", so readers
 * of the output must know this fixed key-to-characteristic mapping. putCharacteristic converts
 * each value by its runtime type, using sizesToJson and rangesToJson for array types. Failures are
 * caught and passed to ViewCompatICS.logError, so callers get a possibly partial or empty array
 * instead of an exception.
 */
package com.baidu.haotian.refios;

import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Range;
import android.util.Rational;
import android.util.Size;
import android.util.SizeF;

import org.json.JSONArray;
import org.json.JSONObject;

public class CameraInfoCollector {

    /**
     * Each camera's object is appended only after all its keys have been tried. An exception from
     * getCameraIdList or getCameraCharacteristics ends the loop, and result keeps the cameras
     * already added.
     */
    public static JSONArray cameraInfo(Context context){
        final JSONArray result = new JSONArray();

        try {

            CameraManager manager = (CameraManager)
                    context.getSystemService(Context.CAMERA_SERVICE);
            for (String id : manager.getCameraIdList()){
                final JSONObject json = new JSONObject();
                CameraCharacteristics c = manager.getCameraCharacteristics(id);
                c.getKeys();

                // The key strings are positional, so changing a number changes the output format.
                // A characteristic the camera does not report is absent from the object, not
                // stored as null.
                putCharacteristic(c, CameraCharacteristics.COLOR_CORRECTION_AVAILABLE_ABERRATION_MODES, json, "0");
                putCharacteristic(c, CameraCharacteristics.CONTROL_AE_AVAILABLE_ANTIBANDING_MODES, json, "1");
                putCharacteristic(c, CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES, json, "2");
                putCharacteristic(c, CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES, json, "3");
                putCharacteristic(c, CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE, json, "4");
                putCharacteristic(c, CameraCharacteristics.CONTROL_AE_COMPENSATION_STEP, json, "5");
                putCharacteristic(c, CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES, json, "6");
                putCharacteristic(c, CameraCharacteristics.CONTROL_AVAILABLE_EFFECTS, json, "7");
                putCharacteristic(c, CameraCharacteristics.CONTROL_AVAILABLE_SCENE_MODES, json, "8");
                putCharacteristic(c, CameraCharacteristics.CONTROL_AVAILABLE_VIDEO_STABILIZATION_MODES, json, "9");
                putCharacteristic(c, CameraCharacteristics.CONTROL_AWB_AVAILABLE_MODES, json, "10");
                putCharacteristic(c, CameraCharacteristics.CONTROL_MAX_REGIONS_AE, json, "11");
                putCharacteristic(c, CameraCharacteristics.CONTROL_MAX_REGIONS_AF, json, "12");
                putCharacteristic(c, CameraCharacteristics.CONTROL_MAX_REGIONS_AWB, json, "13");
                putCharacteristic(c, CameraCharacteristics.EDGE_AVAILABLE_EDGE_MODES, json, "14");
                putCharacteristic(c, CameraCharacteristics.FLASH_INFO_AVAILABLE, json, "15");
                putCharacteristic(c, CameraCharacteristics.HOT_PIXEL_AVAILABLE_HOT_PIXEL_MODES, json, "16");

                putCharacteristic(c, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, json, "17");
                putCharacteristic(c, CameraCharacteristics.JPEG_AVAILABLE_THUMBNAIL_SIZES, json, "18");
                putCharacteristic(c, CameraCharacteristics.LENS_FACING, json, "19");
                putCharacteristic(c, CameraCharacteristics.LENS_INFO_AVAILABLE_APERTURES, json, "20");
                putCharacteristic(c, CameraCharacteristics.LENS_INFO_AVAILABLE_FILTER_DENSITIES, json, "21");
                putCharacteristic(c, CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS, json, "22");

                putCharacteristic(c, CameraCharacteristics.LENS_INFO_AVAILABLE_OPTICAL_STABILIZATION, json, "23");
                putCharacteristic(c, CameraCharacteristics.LENS_INFO_FOCUS_DISTANCE_CALIBRATION, json, "24");
                putCharacteristic(c, CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, json, "25");
                putCharacteristic(c, CameraCharacteristics.REQUEST_MAX_NUM_OUTPUT_PROC, json, "26");
                putCharacteristic(c, CameraCharacteristics.REQUEST_MAX_NUM_OUTPUT_PROC_STALLING, json, "27");
                putCharacteristic(c, CameraCharacteristics.REQUEST_MAX_NUM_OUTPUT_RAW, json, "28");

                putCharacteristic(c, CameraCharacteristics.REQUEST_PARTIAL_RESULT_COUNT, json, "29");
                putCharacteristic(c, CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM, json,"30");
                putCharacteristic(c, CameraCharacteristics.SCALER_CROPPING_TYPE, json, "31");
                // Only the JPEG output sizes of the stream configuration map are kept.
                putCharacteristic(c, CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, json, "32");
                putCharacteristic(c, CameraCharacteristics.SENSOR_AVAILABLE_TEST_PATTERN_MODES, json, "33");
                putCharacteristic(c, CameraCharacteristics.SENSOR_INFO_COLOR_FILTER_ARRANGEMENT, json, "34");
                putCharacteristic(c, CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE, json, "35");

                putCharacteristic(c, CameraCharacteristics.SENSOR_INFO_PIXEL_ARRAY_SIZE, json, "36");
                putCharacteristic(c, CameraCharacteristics.SENSOR_INFO_TIMESTAMP_SOURCE, json, "37");
                putCharacteristic(c, CameraCharacteristics.SENSOR_ORIENTATION, json, "38");
                putCharacteristic(c, CameraCharacteristics.STATISTICS_INFO_AVAILABLE_FACE_DETECT_MODES, json, "39");

                result.put(json);
            }
        } catch (Throwable th){
            ViewCompatICS.logError(th);
        }

        return result;
    }

    /**
     * cameraInfo already catches Throwable itself. This wrapper returns a fresh empty array if
     * anything still escapes.
     */
    public static JSONArray cameraInfoSafe(Context context){
        try {
            return cameraInfo(context);
        } catch (Throwable th){
            ViewCompatICS.logError(th);
        }
        return new JSONArray();
    }

    /**
     * Each range becomes its toString text, such as "[15, 30]" for an fps range. A null array or
     * null element throws inside the try, so the array holds only the elements before it.
     */
    public static JSONArray rangesToJson(Range[] sizes){
        final JSONArray a = new JSONArray();
        try {
            for (Range s : sizes) a.put(s.toString());
        } catch (Throwable th){
            ViewCompatICS.logError(th);
        }
        return a;
    }

    /**
     * Each size becomes its toString text, such as "1920x1080". A null array or null element stops
     * the loop with the elements so far kept.
     */
    public static JSONArray sizesToJson(Size[] sizes){
        final JSONArray a = new JSONArray();
        try {
            for (Size s : sizes) a.put(s.toString());
        } catch (Throwable th){
            ViewCompatICS.logError(th);
        }
        return a;
    }

    /**
     * Writes the characteristic into json under k only when the camera lists the key and the
     * value's type matches a branch; otherwise json is left unchanged. Scalars go through
     * String.valueOf, so a Boolean becomes "true", while Size, SizeF, Rational and Range use
     * toString. Size[] and Range[] are tested before the generic isArray branch so their elements
     * pass through sizesToJson and rangesToJson. Primitive arrays such as int[] or float[] reach
     * the last branch, where org.json expands them element by element.
     */
    public static void putCharacteristic(CameraCharacteristics
              characteristics, CameraCharacteristics.Key<?> key, JSONObject json, String k){
        try {
            // get returns null for a key the camera lacks, so checking the key set first keeps
            // that case out of the type tests.
            if (characteristics.getKeys().contains(key)){
                Object r = characteristics.get(key);
                if (r instanceof Integer || r instanceof Boolean ||
                        r instanceof Float || r instanceof Byte)
                    json.put(k, String.valueOf(r));
                else if (r instanceof Size || r instanceof SizeF
                            || r instanceof Rational
                            || r instanceof Range)
                    json.put(k, r.toString());
                else if (r instanceof StreamConfigurationMap)
                    json.put(k, sizesToJson(
                            ((StreamConfigurationMap)r)
                                    .getOutputSizes(ImageFormat.JPEG)));
                else if (r instanceof Size[])
                    json.put(k, sizesToJson(((Size[])r)));
                else if (r instanceof Range[])
                    json.put(k, rangesToJson(((Range[])r)));
                else if (r.getClass().isArray())
                    json.put(k, new JSONArray(r));
            }
        } catch (Throwable th){
            ViewCompatICS.logError(th);
        }
    }
}
