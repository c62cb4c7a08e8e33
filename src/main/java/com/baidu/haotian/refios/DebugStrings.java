/*
 * Holds only public static final String constants grouped by topic: prefixes and tags for log
 * messages, a few comma-led separators for joining values into one line, and two file names.
 * Because each value is a compile-time constant, Java copies it into every class that reads it, so
 * a changed value takes effect only after those classes are recompiled. The class has no methods
 * and no state.
 */
package com.baidu.haotian.refios;

public class DebugStrings {

	/**
	 * Ends in a colon so the exception text can be appended directly after it.
	 */
	public static final String UNCAUGHT_EXCEPTION_LOG = "uncaughtException:";

	/**
	 * Engine lifecycle messages; each is a complete phrase with no trailing separator, so it reads
	 * correctly when logged on its own rather than followed by a value.
	 */
	public static final String ENGINE_INSTANCE_LOG = "EngineImpl instance";
	public static final String ENGINE_INIT_LOG = "EngineImpl init called";
	public static final String ENGINE_UNLOAD_LOG = "EngineImpl unload called";
	public static final String ENGINE_SET_RUN_STATUS_LOG = "EngineImpl setRunStatus called";
	public static final String ENGINE_SECURITY_VERIFY_LOG = "EngineImpl setSecurityVerifyInfo called";

	/**
	 * The *_TAG values name a step, while *_LOG values ending in a colon, such as the report-rows
	 * message, expect a value such as a count appended right after them.
	 */
	public static final String INSERT_ALARM_NULL_ACTION_LOG = "insertAlarmInfo action is null";
	public static final String ALL_DATA_TAG = "getAllData";
	public static final String ALL_DATA_CAPTURE_NULL_LOG = "getAllData mCaptureDataString is null";
	public static final String ALL_ALARM_INFOS_ADD_LOG = "getAllAlarmInfos add";
	public static final String DEL_REPORT_ROWS_LOG = "del report rows:";

	/**
	 * CLEAR_ITEMS_TAG and CLEAR_ITEMS_LOG hold the same text, so a log line alone cannot show
	 * which of the two produced it.
	 */
	public static final String INIT_ALARM_TAG = "initAlarm";
	public static final String POLICY_UPDATE_ALARM_LOG = "policy update,alarm need update";
	public static final String CLEAR_ITEMS_TAG = "clearItems";
	public static final String CHECK_UNSTART_ALARM_TAG = "checkUnStartAlarm";
	public static final String CHECK_UNSTART_ALARM_ACTION_LOG = "checkUnStartAlarm action:";
	public static final String CHECK_UNSTART_ALARMS_LOG = "checkUnStartAlarm alarms:";
	public static final String UPDATE_UNSTART_ALARM_TAG = "updateUnStartAlarm";
	public static final String CLEAR_ITEMS_LOG = "clearItems";
	public static final String ALARM_EVERYDAY_CALLED_LOG = "AlarmUtil setAlarmEveryday called:";
	public static final String ALARM_EVERYDAY_DELAY_LOG = "AlarmUtil setAlarmEveryday called delay:";

	/**
	 * Each data kind has its own null-capture message; in this class the "not changed" variants
	 * are defined only for the online and static groups, not for the getDsyData group.
	 */
	public static final String DSY_DATA_TAG = "getDsyData";
	public static final String DSY_DATA_CAPTURE_NULL_LOG = "getDsyData mCaptureDataString is null";

	public static final String ONLINE_DATA_TAG = "getOnlineData";
	public static final String ONLINE_LIGHT_WEIGHT_TAG = "getOnlineLightWeightData";
	public static final String ONLINE_DATA_CAPTURE_UNCHANGED_LOG = "getOnlineData mCaptureDataString is not changed";
	public static final String ONLINE_DATA_CAPTURE_NULL_LOG = "getOnlineData mCaptureDataString is null";

	public static final String STATIC_DATA_TAG = "getStaticData";
	public static final String STATIC_DATA_CAPTURE_NULL_LOG = "getStaticData mCaptureDataString is null";
	public static final String STATIC_DATA_CAPTURE_UNCHANGED_LOG = "getStaticData mCaptureDataString is not changed";

	/**
	 * Request and response prefixes end in a colon, some followed by a space, and that spacing
	 * carries into the log line exactly as written when the payload is appended.
	 */
	public static final String CHARACTER_REQUEST_LOG = "getCharacter req: ";
	public static final String CHARACTER_RESPONSE_LOG = "getCharacter res: ";

	public static final String POLICY_REQUEST_LOG = "getPolicyRequest: ";
	public static final String POLICY_LOG = "policy:";

	/**
	 * Id-related prefixes end in a colon so the id value follows directly; the pref and setting
	 * messages further down are complete phrases logged without a value.
	 */
	public static final String BDID_LOG = "getBdid:";
	public static final String BDID_REQUEST_LOG = "getBdidRequest:";
	public static final String NEW_ZID_LOG = "getNewZid:";

	public static final String BDID_PREF_LOG = "getBDID pref:";
	public static final String WRITE_PREF_ID_LOG = "write pref id";
	public static final String WRITE_SETTING_ID_LOG = "write setting id";
	public static final String NO_WRITE_SETTING_PERM_LOG = "not have write setting perm";
	public static final String LOC_BDID_EXCEPTION_NULL_LOG = "getLocBDIDException s is null";
	public static final String LOC_BDID_EXCEPTION_NOT_NULL_LOG = "getLocBDIDException s is not null";
	public static final String LOC_BDID_NO_PERMISSION_LOG = "getLocBDIDException no permission";

	public static final String HASH_LOG = "hash:";

	/**
	 * The three getAllSensorsListThreeTime prefixes share one stem and differ only in the before,
	 * remove and after wording, so lines carrying them can be told apart by that word alone.
	 */
	public static final String INIT_SENSOR_LOG = "initSensor sensor:";
	public static final String SENSORS_BEFORE_REMOVE_LOG = "getAllSensorsListThreeTime before remove:";
	public static final String SENSORS_REMOVE_LOG = "getAllSensorsListThreeTime remove:";
	public static final String SENSORS_AFTER_REMOVE_LOG = "getAllSensorsListThreeTime after remove:";
	public static final String UNREG_SENSORS_TAG = "unregSensors";
	public static final String CLEAR_SENSOR_DATA_TAG = "clearSensorData";
	public static final String ON_SENSOR_CHANGED_LOG = "onSensorChanged:";
	public static final String STOP_CHECK_DELAY_TAG = "stopCheckDelayTime";
	public static final String START_CHECK_DELAY_TAG = "startCheckDelayTime";

	/**
	 * SIM card, network and screen messages; the doSimCardChange prefixes ending in a colon take a
	 * state or identifier after them, while the start, stop and register texts are complete on
	 * their own.
	 */
	public static final String SIM_CHANGE_TAG = "doSimCardChange";
	public static final String SIM_CHANGE_STATE_LOG = "doSimCardChange state:";
	public static final String SIM_CHANGE_IMSI_LOG = "doSimCardChange current imsi:";
	public static final String SIM_CHANGE_LOC_IMSI_LOG = "doSimCardChange current locImsi:";
	public static final String SIM_CHANGE_IMSI_ICCID_LOG = "doSimCardChange imsi iccid all changed";
	public static final String START_SIM_CHANGED_TAG = "startSimCardChanged";
	public static final String STOP_SIM_CHANGED_TAG = "stopSimCardChanged";
	public static final String NET_CHANGED_TAG = "doNetChanged";
	public static final String START_NET_ALREADY_REGISTERED_LOG = "doStartNetChanged has already register";
	public static final String START_NET_CHANGED_LOG = "doStartNetChanged";
	public static final String END_NET_CHANGED_TAG = "doEndNetChanged";
	public static final String WIFI_NET_CHANGE_TAG = "getWifiInfoForNetChange";
	public static final String WIFI_NET_ROUTES_LOG = "getWifiInfoForNetChange routes:";
	public static final String WIFI_AVAILABLE_TAG = "isWifiAvailable";
	public static final String NETWORK_AVAILABLE_TAG = "NetworkAvailable";
	public static final String REG_SCREEN_CHANGE_LOG = "reg screen change";
	public static final String UNREG_SCREEN_CHANGE_LOG = "unreg screen change";

	/**
	 * RES_LOG has two spaces before its colon, and VERSION_SEPARATOR_LOG is padded on both sides
	 * so it can sit between a name and a version in one line.
	 */
	public static final String SEND_LOG = "send log";
	public static final String RES_LOG = "res  : ";
	public static final String HANDLE_IM_AID_CHECK_TAG = "HandleImAidCheck";
	public static final String RESPONSE_CODE_LOG = "response code is: ";

	public static final String VERSION_SEPARATOR_LOG = " : version : ";
	public static final String SDK_VERSION_LOG = "get sdk version:";
	/**
	 * Each package-name prefix ends in ": " so the package name follows with a single space.
	 */
	public static final String FAKE_LOCATION_PKG_LOG = "fake location app pkgname: ";
	public static final String MALIC_PKG_LOG = "malic app pkgname: ";
	public static final String VIRTUAL_CLICK_PKG_LOG = "virtual click app pkgname: ";
	public static final String PROXY_PKG_LOG = "proxy app pkgname: ";
	public static final String VPN_PKG_LOG = "vpn app pkgname: ";
	public static final String C_SIMULATOR_SWITCH_LOG = "c simulater switch: ";
	public static final String JAVA_SIMULATOR_SWITCH_LOG = "java simulater switch: ";
	/**
	 * Emulator retry messages; most end in a colon and take a count, policy or JSON text appended
	 * after them.
	 */
	public static final String EMULATOR_ALARM_NETWORK_AVAILABLE_LOG = "emulator retry alarm trigged and network available:";
	public static final String EMULATOR_ALARM_NETWORK_UNAVAILABLE_LOG = "emulator retry alarm trigged and network unavailable:";
	public static final String EMULATOR_ALARM_CANCEL_LOG = "emulator retry alarm cancel:";
	public static final String EMULATOR_RETRY_POLICY_LOG = "emulator retry policy:";
	public static final String EMULATOR_TOTAL_COUNT_LOG = "emulator set totalCount:";
	public static final String EMULATOR_DATA_RETRY_LOG = "emulator data retry times:";
	public static final String EMULATOR_DATA_TOTAL_RETRY_LOG = "emulator data total retry times:";
	public static final String EMULATOR_JSON_LOG = "emulator 2 json:";
	public static final String MALICE_TOOLS_BLACKLIST_LOG = "malice tools app in black list: ";
	/**
	 * The leading number is part of the fixed text, so searches for this message need the whole
	 * string.
	 */
	public static final String JSON_ARRAY_EMPTY_LOG = "14001 json array is null or empty";
	public static final String RETRY_LOAD_EMULATOR_FAIL_LOG = "retry load emulator fail";

	/**
	 * XID_CONVERT_FLAG_SEPARATOR starts with a comma so it can join a flag onto a line that
	 * already holds another value.
	 */
	public static final String XID_CONVERT_TAG = "setXidConvert";
	public static final String XID_CONVERT_SUCCESS_LOG = "setXidConvert success";
	public static final String XID_CONVERT_VERSION_LOG = "setXidConvert version:";
	public static final String XID_CONVERT_XID_LOG = "setXidConvert xid:";
	public static final String XID_CONVERT_CUT_VERSION_LOG = "setXidConvert after cut versionName:";
	public static final String XID_CONVERT_FLAG_SEPARATOR = ",getXidConvertFlag:";

	public static final String DATA_DECRYPT_LOG = "dataDecrypt:";
	public static final String DATA_STR_LOG = "dataStr:";
	public static final String ADD_SENSOR_CRASH_LOG = "addOneSensoCrash name:";

	public static final String ALL_CRASHS_LOG = "getAllCrashs crashs:";
	public static final String DELETE_CRASH_LOG = "deleteOneCrash name:";
	public static final String FINGER_PRINT_LOG_SWITCH_CLOSED_LOG = "finger print log switch close";
	public static final String FINGER_PRINT_INTERVAL_LOG = "finger print time interval not fit";

	/**
	 * Same text as POLICY_LOG, so logs cannot distinguish the two.
	 */
	public static final String POLICY_SLIDER_LOG = "policy:";
	public static final String SET_PKG_NAME_LOG = "setpkgname : ";
	public static final String FACE_REPORT_SWITCH_CLOSED_LOG = "face report switch close";
	public static final String HANDLE_FACE_LOG = "handle face :";
	public static final String FDC_LOG = "fdc : ";
	/**
	 * S_LOG starts with a space so it can follow another value on the same line without running
	 * into it.
	 */
	public static final String K_LOG = "k : ";
	public static final String INTVAL_LOG = "intval:";
	public static final String S_LOG = " s :";

	public static final String ZIDCHECTOR_LOG = "Zidchector:";
	public static final String ZIDCHECTOR_COUNT_LOG = "Zidchector count:";
	public static final String ZIDCHECTOR_RESULT_LOG = "Zidchector result:";

	/**
	 * Both separators start with a comma so the iccid values can be appended after an earlier
	 * field in one line.
	 */
	public static final String ICCID_SEPARATOR = ",iccid:";
	public static final String LOC_ICCID_SEPARATOR = ",locIccid:";

	public static final String REPORT_STATIC_ALIVE_LOG = "report static alive for ";
	public static final String PULL_STATIC_POLICY_LOG = "pull static Policy for ";

	/**
	 * Same text as NEW_HASH_SEPARATOR below; either yields identical output.
	 */
	public static final String QUEUE_NEW_HASH_SEPARATOR = ",newHash:";

	public static final String BUILD_LOG_AND_SEND_LOG = "buildLogAndSend log";

	public static final String TRY_COUNT_LOG = "try count:";
	public static final String SEND_JSON_LOG = "sendJson:";
	public static final String JSON_OBJECT_LOG = "jsonObject:";
	public static final String NEW_HASH_SEPARATOR = ",newHash:";

	/**
	 * One message per data part, each a complete phrase logged without an appended value.
	 */
	public static final String PARSE_BATTERY_DISABLED_LOG = "praseJsonDataPart battery is disable";
	public static final String PARSE_CPU_DISABLED_LOG = "praseJsonDataPart cpu is disable";
	public static final String PARSE_CODECS_DISABLED_LOG = "praseJsonDataPart codecs is disable";
	public static final String PARSE_DEV_DISABLED_LOG = "praseJsonDataPart dev is disable";
	public static final String PARSE_DISPLAY_DISABLED_LOG = "praseJsonDataPart display is disable";
	public static final String PARSE_DSY_FILE_DISABLED_LOG = "praseJsonDataPart dsy file is disable";
	public static final String PARSE_RUNTIME_DISABLED_LOG = "praseJsonDataPart runtime is disable";
	public static final String PARSE_SDCARD_DISABLED_LOG = "praseJsonDataPart sdcard is disable";
	public static final String PARSE_SENSOR_DISABLED_LOG = "praseJsonDataPart sensor is disable";
	public static final String PARSE_SIMULATOR_DISABLED_LOG = "praseJsonDataPart simulator is disable";
	public static final String PARSE_THERMAL_DISABLED_LOG = "praseJsonDataPart thermal is disable";
	public static final String PARSE_USB_DISABLED_LOG = "praseJsonDataPart usb is disable";
	public static final String PARSE_WIFI_DISABLED_LOG = "praseJsonDataPart wifi is disable";
	public static final String PARSE_HARD_SOFT_DISABLED_LOG = "praseJsonDataPart hard soft is disable";

	/**
	 * These are bare file names with no directory part, so whatever uses them must join them to a
	 * directory.
	 */
	public static final String ONLINE_FILE = "online.txt";
	public static final String DEVFP_FILE = "devfp.txt";
	public static final String ONLINE_HASH_LOG = "online hash:";

	/**
	 * Request and response prefixes come in pairs ending in a colon, ready for the payload to be
	 * appended.
	 */
	public static final String CHECK_FG_RISK_REQUEST_LOG = "getCheckFgRiskRequest:";
	public static final String CHECK_FG_RISK_RESPONSE_LOG = "getCheckFgRiskReponse:";

	public static final String CHECK_ZIP_REQUEST_LOG = "getCheckZipRequest:";
	public static final String CHECK_ZIP_RESPONSE_LOG = "getCheckZipResponse:";

	/**
	 * IP_CALLED_LOG and IP_RESPONSE_LOG have no trailing space or colon after their last word,
	 * unlike MAC_LOG, which ends in a colon.
	 */
	public static final String IP_CALLED_LOG = "getIp:called";
	public static final String IP_RESPONSE_LOG = "getIp:respone";
	public static final String MAC_LOG = "getMac:";

	public static final String SDATA_LOG = "sdata:";

	public static final String API_HOOK_STATUS_LOG = "getApiHookStatus:";

}
