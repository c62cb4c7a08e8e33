package com.baidu.haotian.refios;

import android.content.Context;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.SystemProperties;
import android.provider.Settings;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.StringTokenizer;

public class SystemInfo {

    // Returns 0 in landscape, 1 otherwise.
    public static int getOrientation(Context context) {
        int current = Configuration.ORIENTATION_UNDEFINED;

        try {
            current = context.getResources().getConfiguration().orientation;
        } catch (Throwable t) {
            ExceptionReporter.report(t);
            return 1;
        }

        int result = 1;

        if (current == Configuration.ORIENTATION_LANDSCAPE) {
            result = 0;
        }

        return result;
    }

    public static int getRingVolume(Context context) {
        int volume = 0;

        try {
            AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            if (am == null) {
                return volume;
            }

            volume = am.getStreamVolume(AudioManager.STREAM_RING);

        } catch (Throwable t) {
            ExceptionReporter.report(t);
            return -1;
        }

        return volume;
    }

    public static int getScreenBrightness(Context context) {
        int brightness = -1;

        try {
            brightness = SettingsReader.getInt(
                    context,
                    Settings.System.SCREEN_BRIGHTNESS);

        } catch (Throwable t) {
            ExceptionReporter.report(t);
        }

        return brightness;
    }

    public static ArrayList<String> findPropValues(String filter) {
        ArrayList<String> results = null;

        try {
            results = new ArrayList<String>();

            Runtime rt = Runtime.getRuntime();
            Process p = rt.exec("getprop");

            InputStream is = p.getInputStream();
            InputStreamReader isr = new InputStreamReader(is);
            BufferedReader br = new BufferedReader(isr);

            String line = null;

            while ((line = br.readLine()) != null) {
                StringTokenizer tokenizer = new StringTokenizer(line, ":");

                String key = tokenizer.nextToken();
                int x = key.indexOf(filter);
                if (x > -1) {
                    String val = tokenizer.nextToken();
                    val = val.replaceAll("[ \\[\\]]", "");

                    if (!results.contains(val)) {
                        results.add(val);
                    }
                }
            }

        } catch (Throwable t) {
            return null;
        }

        return results;
    }

    public static String readAllProps() {
        String result = null;

        try {
            Runtime rt = Runtime.getRuntime();

            Process process = rt.exec("getprop");
            InputStream inStream = process.getInputStream();

            InputStreamReader inReader = new InputStreamReader(inStream);
            BufferedReader buReader = new BufferedReader(inReader);

            String line;
            StringBuilder builder = new StringBuilder();

            while ((line = buReader.readLine()) != null) {
                builder.append(line);
                builder.append("\n");
            }

            result = builder.toString();

        } catch (Throwable t) {
        }

        return result;
    }

    public static String getSystemProperty(String key) {
        String value = null;

        try {
            value = SystemProperties.get(key);
        } catch (Throwable t) {
        }

        return value;
    }
}
