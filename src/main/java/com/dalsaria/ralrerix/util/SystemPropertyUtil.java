package com.dalsaria.ralrerix.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;

import com.dalsaria.ralrerix.business.ProjectionModel;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.LineNumberReader;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.Locale;

public class SystemPropertyUtil {

    private SystemPropertyUtil() {
    }

    /**
     * Looks up a public method by class name and method name; any failure, including a missing
     * class or method, yields null, which each caller treats as the property API being
     * unavailable.
     */
    private static Method getSystemPropertyMethod(String className, String methodName, Class... params) {
        Class<?> clazz;
        try {
            clazz = Class.forName(className);
            return clazz.getMethod(methodName, params);
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Calls SystemProperties.get(key) reflectively and returns "unknown" when the method cannot be
     * found or the call throws, so callers cannot tell a failed read from a property whose value
     * really is "unknown".
     */
    public static String getSystemPropertyString(String key) {
        Method method = getSystemPropertyMethod("android.os.SystemProperties", "get", String.class);
        if (method == null) {
            return "unknown";
        }
        try {
            return (String) method.invoke(null, key);
        } catch (Exception e) {
        }
        return "unknown";
    }

    /**
     * Passes 0 as the getInt default, so an unset key, a non-numeric value and a failed reflective
     * call all give 0.
     */
    public static int getSystemPropertyInt(String key) {
        Method method = getSystemPropertyMethod("android.os.SystemProperties", "getInt", String.class, int.class);
        if (method == null) {
            return 0;
        }

        try {
            return (int) method.invoke(null, key, 0);
        } catch (Exception e) {
        }
        return 0;
    }

    /**
     * Returns true only when the reflective set call completes without throwing; the value is not
     * read back to confirm it.
     */
    public static boolean setSystemPropertyString(String key, String value) {
        Method method = getSystemPropertyMethod("android.os.SystemProperties", "set", String.class, String.class);
        if (method == null) {
            return false;
        }

        try {

            method.invoke(null, key, value);
            return true;
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Detects the vendor TV platform solely by whether the TvManager class can be loaded.
     */
    private static boolean isMstarPlatform() {
        try {
            Class.forName("com.mstar.android.tvapi.common.TvManager");
            return true;
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * On the vendor TV platform the serial comes from the TvManager environment entry "SNumber";
     * elsewhere it comes from the ro.boot.serialno property.
     */
    public static String getDeviceSN() {
        if (isMstarPlatform()) {
            try {
                Class<?> clazz = Class.forName("com.mstar.android.tvapi.common.TvManager");
                Constructor[] constructors = clazz.getDeclaredConstructors();
                // Every declared constructor is made accessible first, so the isAccessible check
                // passes for the first one, which is then invoked with no arguments; any
                // exception, such as from a constructor that needs parameters, ends in "unknown".
                Constructor.setAccessible(constructors, true);
                for (Constructor c : constructors) {
                    if (c.isAccessible()) {
                        Object instance = c.newInstance();
                        Method method = clazz.getMethod("getEnvironment", String.class);
                        return (String) method.invoke(instance, new Object[]{"SNumber"});
                    }
                }
            } catch (Exception e) {
            }
            return "unknown";
        } else {
            return getSystemPropertyString("ro.boot.serialno");
        }

    }

    /**
     * Reads the hardware address of the interface named eth0; when that interface or its address
     * is absent, the resulting exception is caught and "" is returned.
     */
    public static String getEthernetMacAddr(Context context) {
        StringBuilder sb = new StringBuilder();
        try {
            NetworkInterface networkInterface = NetworkInterface.getByName("eth0");
            byte[] macs = networkInterface.getHardwareAddress();
            for (byte b : macs) {
                // Each byte becomes two uppercase hex digits plus a colon, e.g. bytes 0x00 and
                // 0x1A give "00:1A:", and the trailing colon is dropped below.
                sb.append(String.format("%02X:", b));
            }

            if (sb.length() > 0) {
                sb.deleteCharAt(sb.length() - 1);
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    public static String getSystemVersion() {
        // Reads the same property as getRomVersion, so the two methods return identical text.
        return getSystemPropertyString("ro.product.rom.romvername");
    }

    public static int getRomCode() {
        // Gives 0 when the version code is unset or unreadable, as getSystemPropertyInt does.
        return getSystemPropertyInt("ro.product.rom.romvercode");
    }

    public static String getRomVersion() {
        return getSystemPropertyString("ro.product.rom.romvername");
    }

    /**
     * 获取产品品牌
     *
     * @return
     */
    public static String getProductBrand() {
        // Comes straight from the build constants, with no reflection and no fallback.
        return android.os.Build.BRAND;
    }

    public static String getSystemSerialNum() {

        String serial = null;

        try {
            // Box devices read ro.boot.serialno; other devices get the TvManager singleton through
            // getInstance and query "SNumber". Any exception is printed and null is returned,
            // unlike getDeviceSN, which returns "unknown".
            if (ProjectionModel.isBox()) {
                serial = getSystemPropertyString("ro.boot.serialno");
            } else {
                Class<?> tvManager = Class.forName("com.mstar.android.tvapi.common.TvManager");
                Method getInstance = tvManager.getMethod("getInstance");
                Object tvagent = getInstance.invoke(null);
                Method getEnvironment = tvManager.getMethod("getEnvironment", String.class);
                serial = (String) getEnvironment.invoke(tvagent, "SNumber");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return serial;

    }

    /**
     * 获取原始系统序列号
     *
     * @return
     */
    public static String getOriginSystemSerialNum() {
        String serial = null;
        try {
            // getSystemPropertyString handles its own failures by returning "unknown", so this
            // gives that string rather than null when the property API is missing.
            serial = getSystemPropertyString("ro.boot.serialno");

        } catch (Exception e) {
            e.printStackTrace();
        }
        return serial;

    }

    /**
     * 获取产品型号, 去掉了空格
     *
     * @return
     */
    public static String getProductMode() {
        // All spaces are removed, e.g. a model of "Box Pro 2" becomes "BoxPro2".
        return android.os.Build.MODEL.replace(" ", "");
    }

    /**
     * 获取产品型号,
     *
     * @return
     */
    public static String getProductModeNumber() {
        return getSystemPropertyString("ro.product.model_number");
    }

    /**
     * 获取系统版本
     *
     * @return
     */
    public static String getAndroidSystemVersion() {
        return "Android " + android.os.Build.VERSION.RELEASE;
    }

    /**
     * 获取设备类型
     */
    public static String getDeviceType() {
        return Build.MODEL;
    }


    /**
     * 获取设备唯一识别码
     */
    public static String getDeviceSerial() {
        return Build.SERIAL;
    }


    /**
     * 获取开机时间
     *
     * @return
     */
    public static String getBootstrapTime() {
        // Uses elapsedRealtime, which includes time spent in deep sleep, truncated to whole
        // seconds; leftover seconds never appear in the output.
        int totalSeconds = (int) (SystemClock.elapsedRealtime() / 1000);

        // For 3725 seconds, minutes is 62 % 60 = 2 and hours is 1, giving "1 hours 2 minutes " in
        // English; uptime under one minute gives "".
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;

        // Only the unit words depend on the locale; the numbers are computed the same way in both
        // branches.
        boolean isChina = isChina();
        String hourStr = "", minuteStr = "";
        if (isChina) {
            if (hours > 0) {
                hourStr = hours + "小时";
            }
            if (minutes > 0) {
                minuteStr = minutes + "分";
            }
        } else {
            if (hours > 0) {
                hourStr = hours + " hours ";
            }
            if (minutes > 0) {
                minuteStr = minutes + " minutes ";
            }
        }
        return hourStr + minuteStr;
    }

    /**
     * 判断是不是在中国
     */
    private static boolean isChina() {
        // Only the default locale's country code is checked, not its language.
        String country = Locale.getDefault().getCountry();
        //中国大陆和台湾地区
        return "CN".equals(country) || "TW".equals(country);
    }

    /**
     * 获取本地IP地址
     *
     * @return
     */
    public static String getDeviceIP(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo == null || !networkInfo.isConnected()) {
            return "0.0.0.0";
        } else {
            if (networkInfo.getType() == (ConnectivityManager.TYPE_ETHERNET)) {
                try {
                    // For ethernet only the interface whose display name is eth0 is searched, and
                    // its first non-loopback IPv4 address wins.
                    Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
                    while (en.hasMoreElements()) {
                        NetworkInterface networkInterface = en.nextElement();
                        if (networkInterface.getDisplayName().equals("eth0")) {
                            Enumeration<InetAddress> enumIpAddr = networkInterface.getInetAddresses();
                            while (enumIpAddr.hasMoreElements()) {
                                InetAddress inetAddress = enumIpAddr.nextElement();
                                if (!inetAddress.isLoopbackAddress() && inetAddress instanceof Inet4Address) {
                                    return inetAddress.getHostAddress();
                                }
                            }
                        }
                    }
                } catch (SocketException ex) {

                }
            } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                try {
                    // For mobile data every interface is scanned in enumeration order, so the
                    // first non-loopback IPv4 address found is returned whichever interface holds
                    // it.
                    Enumeration<NetworkInterface> en = NetworkInterface
                            .getNetworkInterfaces();
                    while (en.hasMoreElements()) {
                        NetworkInterface networkInterface = en
                                .nextElement();
                        Enumeration<InetAddress> enumIpAddr = networkInterface
                                .getInetAddresses();

                        while (enumIpAddr.hasMoreElements()) {
                            InetAddress inetAddress = enumIpAddr
                                    .nextElement();

                            if (!inetAddress.isLoopbackAddress()
                                    && inetAddress instanceof Inet4Address) {
                                return inetAddress.getHostAddress();
                            }
                        }
                    }
                } catch (SocketException ex) {

                }
            } else if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                // The Wi-Fi address comes from WifiManager as a packed int and is turned into
                // dotted form by intIP2StringIP.
                WifiInfo wifiInfo = ((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).getConnectionInfo();
                return intIP2StringIP(wifiInfo.getIpAddress());
            }
        }
        // Reached for other connection types, when a scan finds no match, and when enumeration
        // throws SocketException.
        return "0.0.0.0";
    }
    /**
     * 获取设备的MAC
     *
     * @param context
     * @return
     */
    public static String getDeviceMac(Context context) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            // Finds the MAC by resolving the address from getDeviceIP back to its interface; when
            // no interface or hardware address is found, or any lookup throws, "unKnown" is
            // returned, spelled with a capital K, unlike the other fallbacks.
            NetworkInterface networkInterface = NetworkInterface.getByInetAddress(InetAddress.getByName(getDeviceIP(context)));
            byte[] macs = networkInterface.getHardwareAddress();
            for (byte b : macs) {
                stringBuilder.append(String.format("%02X:", b));
            }
            if (stringBuilder.length() > 0) {
                stringBuilder.deleteCharAt(stringBuilder.length() - 1);
            }
            return stringBuilder.toString();

        } catch (Exception e) {
            return "unKnown";
        }
    }

    /**
     * Returns 1 for ethernet and 2 for Wi-Fi; mobile data and every other type also give 0. Unlike
     * getDeviceIP, this tests isAvailable rather than isConnected.
     */
    public static int getNetMode(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        if (info == null) {
            return 0;//未联网
        } else if (!info.isAvailable()) {
            return 0;//未联网
        } else {
            if(info.getType() == (ConnectivityManager.TYPE_ETHERNET)){
                return 1;//有线联网
            }else if(info.getType() == (ConnectivityManager.TYPE_WIFI)){
                return 2;//无线联网
            }
        }
        return 0;
    }

     /** 获取设备蓝牙地址
     * @param context
     * @return
     */
    public static String getDeviceBlueToothAddress(Context context) {
        // Reads the secure setting "bluetooth_address"; a null or empty value is replaced by the
        // Chinese "unavailable" text.
        String btAddr =  Settings.Secure.getString(context.getContentResolver(), "bluetooth_address");
        return TextUtils.isEmpty(btAddr)?"蓝牙不可用":btAddr;

    }

    private static String intIP2StringIP(int ip) {
        return (ip & 0xFF) + "." +
                ((ip >> 8) & 0xFF) + "." +
                ((ip >> 16) & 0xFF) + "." +
                (ip >> 24 & 0xFF);
    }
    /**
     * 同步方式获取CPU ID
     *
     * @return CPU ID
     */
    public static String getCPUSerialSync() {
        // This sixteen-zero default is returned when the file cannot be read or no line containing
        // "Serial" appears within the lines scanned.
        String result = "0000000000000000";
        FileReader fr = null;
        LineNumberReader in = null;
        try {
            File fileTemp = new File("/proc/cpuinfo");
            fr = new FileReader(fileTemp);
            in = new LineNumberReader(fr);
            // Scans at most 99 lines (i runs from 1 to 99), stopping early at end of file or at
            // the first line containing "Serial".
            for (int i = 1; i < 100; i++) {
                String line = in.readLine();
                if (line == null) {
                    break;
                } else {
                    if (line.indexOf("Serial") > -1) {
                        // Keeps the text after the first colon, trimmed, e.g. "Serial : 00ab"
                        // gives "00ab".
                        result = line.substring(line.indexOf(":") + 1, line.length()).trim();
                        break;
                    }
                }
            }
        } catch (IOException e) {
        } finally {
            // The line reader is closed before the underlying file reader; an error while closing
            // is ignored.
            try { // 关闭资源
                if (in != null) {
                    in.close();
                }
                if (fr != null) {
                    fr.close();
                }
            } catch (IOException e) {

            }
        }
        return result;
    }

    /**
     * 获取系统语言
     * @return zh_CN、en、zh_rTW、zh_rHK、zh_rMO，其余情况为传入值，传入值为空时为NA
     */
    public static String getCurrentSystemLanguage(String defaultLanguage) {
        // Matching ignores case and compares both the language and the country of the default
        // locale; the first branch also accepts a bare "zh" with an empty country.
        String language = Locale.getDefault().getLanguage();
        String country = Locale.getDefault().getCountry();
        if ((language.equalsIgnoreCase(Locale.SIMPLIFIED_CHINESE.getLanguage()) && country
                .equalsIgnoreCase(Locale.SIMPLIFIED_CHINESE.getCountry()))|| language
                .equalsIgnoreCase(Locale.SIMPLIFIED_CHINESE.getLanguage()) && country
                .equalsIgnoreCase("")) {
            defaultLanguage = "zh_CN";
        } else if (language.equalsIgnoreCase(Locale.ENGLISH.getLanguage())
                && country.equalsIgnoreCase(Locale.ENGLISH.getCountry())) {
            // Locale.ENGLISH has an empty country, so only a bare "en" locale reaches here; en_US
            // or en_GB falls through to the argument.
            defaultLanguage = "en";
        }else if ((language.equalsIgnoreCase(Locale.TRADITIONAL_CHINESE.getLanguage()) && country
                .equalsIgnoreCase(Locale.TRADITIONAL_CHINESE.getCountry())) ||  (language
                .equalsIgnoreCase(Locale.TAIWAN.getLanguage()) && country
                .equalsIgnoreCase(Locale.TAIWAN.getCountry()))) {
            // Both comparisons test zh with TW, because Locale.TRADITIONAL_CHINESE and
            // Locale.TAIWAN are both zh_TW.
            defaultLanguage = "zh_rTW";
        } else if (language.equalsIgnoreCase(Locale.TRADITIONAL_CHINESE.getLanguage())
                && country.equalsIgnoreCase("HK")) {
            defaultLanguage = "zh_rHK";
        } else if (language.equalsIgnoreCase(Locale.TRADITIONAL_CHINESE.getLanguage())
                && country.equalsIgnoreCase("MO")) {
            defaultLanguage = "zh_rMO";
        } else if (TextUtil.isEmpty(defaultLanguage)) {
            // A non-empty argument is returned unchanged for unmatched locales; only a null or
            // empty one becomes "NA".
            defaultLanguage = "NA";
        }

        return defaultLanguage;
    }

}
