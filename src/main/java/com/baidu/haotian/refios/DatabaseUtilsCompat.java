package com.baidu.haotian.refios;

/**
 * This class holds only String constants, with no methods or state. Each is a compile-time
 * constant, so Java copies its value into every class that reads it. A changed value takes effect
 * there only after those classes are recompiled.
 */
public class DatabaseUtilsCompat {

    /**
     * Each name is only a label for its value, and nothing here calls a method of the same name.
     * Values come in two shapes: plain digit strings and eight-character strings mixing letters
     * and punctuation. Both kinds are Strings and should be matched with equals.
     */
    public static final String abort = "501";
    /**
     * The trailing underscore is needed because abstract is a Java keyword. public_ below follows
     * the same rule.
     */
    public static final String abstract_ = "665";
    public static final String addCustomAction = "310";
    public static final String addFirst = "fCB2NHSv";
    public static final String addOnAdapterChangeListener = "fEB7hHt1";
    public static final String addOnPageChangeListener = "300";
    public static final String addTouchables = "129";
    public static final String binderDied = "642";
    public static final String canTargetScrollVertically = "854";
    public static final String checkStateLoss = "307";
    public static final String clear = "fCBKkHPw";
    public static final String consumeSystemWindowInsets = "1013";
    public static final String controlsObj = "632";
    public static final String copyNodeInfoNoChildren = "fCB8mHPv";
    public static final String createChooserIntent = "500";
    public static final String createNodeForChild = "309";
    public static final String dataToString = "fEB*lHQ0";
    public static final String delete = "672";
    public static final String dispatchCreate = "610";
    public static final String dispatchNestedPreScroll = "fEB2lHS0";
    public static final String dispatchOnScrollStateChanged = "fEB4hHq1";
    public static final String dispatchStartTemporaryDetach = "508";
    public static final String doLoaderDestroy = "1007";
    public static final String dragTo = "619";
    public static final String enqueueAction = "398";
    public static final String ensureMotionHistorySizeForId = "fEB5lHO0";
    public static final String ensureTarget = "641";
    public static final String equals = "fCB4kHqx";
    public static final String excludeHiddenFragmentsAfterEnter = "113";
    public static final String exists = "509";
    public static final String findColumns = "703";
    public static final String findFocus = "123";
    public static final String findFragmentByTag = "804";
    public static final String finishUpdate = "852";
    public static final String forceSettleCapturedViewAt = "fEB5iHOZ";
    public static final String getAbsoluteGravity = "1010";
    public static final String getAxisValue = "1011";
    public static final String getBrowserRootHints = "1014";
    public static final String getCancelLabel = "133";
    public static final String getCurrent = "634";
    public static final String getDensityDpi = "506";
    public static final String getDirtyBounds = "fEB7iHtZ";
    public static final String getDragToOpenListener = "662";
    public static final String getFragments = "1016";
    public static final String getHintAvoidBackgroundClipping = "520";
    public static final String getHintContentIntentLaunchesActivity = "640";
    public static final String getHintHideIcon = "fCB!IHS2";
    public static final String getKeySet = "612";
    public static final String getLatestTimestamp = "1006";
    public static final String getLayoutDirection = "1002";
    public static final String getListView = "306";
    public static final String getLong = "660";
    public static final String getOpacity = "fCB!NH3v";
    public static final String getOption = "701";
    public static final String getOutline = "136";
    public static final String getPageMargin = "651";
    public static final String getParcelableData = "fCB8NHPv";
    public static final String getParent = "122";
    public static final String getProvider = "fCB5JHOw";
    public static final String getRotationX = "856";
    public static final String getSortKey = "351";
    public static final String getStableInsetBottom = "630";
    public static final String getStableInsetRight = "fCB!JH3w";
    public static final String getSupportLoaderManager = "fCB*nHQY";
    public static final String getTitle = "fCB7nHtY";
    public static final String getWhenIfShowing = "655";
    public static final String getY = "fCB2JHSw";
    public static final String handleAudioFocusChange = "855";
    public static final String hasStableIds = "671";
    public static final String htmlEncode = "521";
    public static final String inflate = "635";
    public static final String initialize = "1015";
    public static final String isAccessibilityFocused = "131";
    public static final String isCtrlPressed = "fEB5lHPV";
    public static final String isEdgeTouched = "305";
    public static final String isFullScreen = "fEB2iHSZ";
    public static final String isInPool = "fCa8kMPx";
    public static final String isLongClickable = "1001";
    public static final String locale = "fEBjJHPZ";
    public static final String looper = "645";
    public static final String mAdapterChangeListeners = "663";
    public static final String mAllowFreeFormInput = "312";
    public static final String mCallback = "fEB!lH30";
    public static final String mCancellationSignalObj = "631";
    public static final String mContentActionIndex = "fEBKmHPZ";
    public static final String mContentText = "496";
    public static final String mCurTransaction = "498";
    public static final String mCurrentMode = "fEB4LHqW";
    public static final String mCursorToStringConverter = "857";
    public static final String mDisallowInterceptRequested = "1004";
    public static final String mEdgeDragsInProgress = "673";
    public static final String mGutterSize = "628";
    public static final String mHeadsUpContentView = "fCB7NHtv";
    public static final String mInflater = "412";
    public static final String mInitialEdgesTouched = "720";
    public static final String mLastMotionX = "514";
    public static final String mLocale = "664";
    public static final String mMediaUri = "1005";
    public static final String mNeedCalculatePageOffsets = "516";
    public static final String mNonPrimaryAlpha = "132";
    public static final String mRadialGradient = "406";
    public static final String mRemoteInputs = "499";
    public static final String mRestoredCurItem = "fCB2hHP2";
    public static final String mScroller = "531";
    public static final String mShadowRightResolved = "298";
    public static final String mShowArrow = "fEB*LHQW";
    public static final String mSize = "507";
    public static final String mSliderFadeColor = "620";
    public static final String mTotalDragDistance = "650";
    public static final String mTrackingEdges = "399";
    public static final String mTriggerPercentage = "fEB*iHQ1";
    public static final String mUnreadConversation = "629";
    public static final String mUpdatingText = "638";
    public static final String make = "301";
    /**
     * Despite its name this is the String "1000", not an int. Any use as a number needs an
     * explicit parse.
     */
    public static final String maxSize = "1000";
    public static final String newAccessibilityNodeProviderBridge = "fCB*mHPw";
    public static final String newAccessibilityStateChangeListener = "fCB4NHqv";
    public static final String notifyUpdateListeners = "529";
    public static final String obtainCollectionItemInfo = "134";
    public static final String onActionViewCollapsed = "fEB5mHOV";
    public static final String onAnimationEnd = "522";
    public static final String onAuthenticationHelp = "614";
    public static final String onContentChanged = "1012";
    public static final String onCreateContextMenu = "524";
    public static final String onMediaButtonEvent = "303";
    public static final String onNestedPreFling = "518";
    public static final String onPopulateAccessibilityEvent = "fEB5LHOW";
    public static final String onSetRating = "646";
    public static final String onStateNotSaved = "408";
    public static final String onVolumeChanged = "643";
    public static final String pageScrolled = "600";
    public static final String performActionForHost = "405";
    public static final String popBackStack = "fEBKiHP1";
    public static final String postOnAnimation = "fCB4JHqw";
    public static final String public_ = "674";
    public static final String publicly = "519";
    public static final String putAll = "800";
    public static final String queueTask = "fCB2kHSx";
    public static final String registerCallbackListener = "fEB*lHqW";
    public static final String remove = "fEB*mHQV";
    public static final String removeAction = "353";
    public static final String removeDrawerListener = "304";
    public static final String removeOnPageChangeListener = "513";
    public static final String replace = "637";
    public static final String requestUsageTimeReport = "fEB7iHOW";
    public static final String restoreLoaderNonConfig = "296";
    public static final String resultReceiver = "fCB*JHQw";
    public static final String rollbackContentChanged = "654";
    public static final String rotationBy = "656";
    public static final String rtlContext = "615";
    public static final String scrollToChild = "517";
    public static final String sendMessageAtTime = "fCB4nHqY";
    public static final String setAccessibilityDelegate = "515";
    public static final String setAccessibilityFocused = "313";
    public static final String setAntiAlias = "702";
    public static final String setBackgroundResource = "801";
    public static final String setBeforeText = "130";
    public static final String setBigContentTitle = "511";
    public static final String setCategory = "fCB2IHQ2";
    public static final String setChooserTitle = "fEB4lHq0";
    public static final String setDragger = "494";
    public static final String setDropDownViewResource = "352";
    public static final String setElevation = "527";
    public static final String setEnabled = "308";
    public static final String setHasMipMap = "505";
    public static final String setHintAvoidBackgroundClipping = "fCB*IHq2";
    public static final String setHintContentIntentLaunchesActivity = "fEB8hHP1";
    public static final String setHintScreenTimeout = "fEB*hHQ1";
    public static final String setLargeIcon = "627";
    public static final String setListAdapter = "fCB7kHtx";
    public static final String setPassword = "633";
    public static final String setPosition = "fEB4mHqV";
    public static final String setProgressBackgroundColorSchemeColor = "669";
    public static final String setRampDownDuration = "fEB!hH31";
    public static final String setRemoteInputHistory = "fCB*kHQx";
    public static final String setScrollable = "528";
    public static final String setSearchableInfo = "fCB5kHOx";
    public static final String setShadowResourceRight = "fEB2hHS1";
    public static final String setStrokeWidth = "623";
    public static final String setText = "350";
    public static final String setTitle = "fEB7mHtV";
    public static final String setValueAt = "126";
    public static final String setViewResource = "fEB7lHt0";
    public static final String setupAnimators = "523";
    public static final String startIntentSenderFromFragment = "495";
    public static final String startScaleUpAnimation = "407";
    public static final String supportFinishAfterTransition = "125";
    public static final String syncState = "fCBjhHPw";
    public static final String tagDatagramSocket = "530";
    public static final String taskQueue = "1003";
    public static final String toArray = "510";
    public static final String untagDatagramSocket = "fCB4IHt2";
    public static final String updateChildrenImportantForAccessibility = "302";
    public static final String updateTint = "670";
}
