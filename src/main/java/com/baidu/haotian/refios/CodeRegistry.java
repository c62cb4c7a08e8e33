/*
 * Builds three lists of five-digit string codes and answers membership questions against them. The
 * constructor fills the lists through a fixed sequence of helper calls, loops and single adds.
 * Each primary code is also added to the secondary list under the same string, and each also
 * appears in the all-codes list, while a few secondary codes such as 03051 and 05007 never reach
 * the all-codes list. getInstance hands out one shared, lazily created instance, and the getters
 * return the stored lists rather than copies, so changes made through them are seen by the
 * lookups.
 */
package com.baidu.haotian.refios;

import java.util.ArrayList;
import java.util.List;

public class CodeRegistry {
    public static CodeRegistry instance;
    public List<String> allCodes = new ArrayList();
    public List<String> primaryCodes = new ArrayList();
    public List<String> secondaryCodes = new ArrayList();

    /**
     * Creates the shared instance on the first call; later calls return the same object, so the
     * lists are built only once.
     */
    public static CodeRegistry getInstance() {
        if (instance == null) {
            instance = new CodeRegistry();
        }
        return instance;
    }

    public CodeRegistry() {
        // Any Throwable stops filling at that point and is only logged, so the lists can end up
        // partly built while the object is still created.
        try {
            int i;
            addOneHundredCodes();
            addTwoHundredCodes();
            addThirtyCodes();
            // These four codes go only to the secondary list; 03054 and 03005 are added to no list
            // at all.
            this.secondaryCodes.add("03051");
            this.secondaryCodes.add("03052");
            this.secondaryCodes.add("03053");
            this.secondaryCodes.add("03055");
            this.allCodes.add("04001");
            this.primaryCodes.add("04001");
            this.secondaryCodes.add("04001");
            this.allCodes.add("04002");
            this.primaryCodes.add("04002");
            this.secondaryCodes.add("04002");
            this.allCodes.add("04003");
            this.primaryCodes.add("04003");
            this.secondaryCodes.add("04003");
            addFiveHundredCodes();
            // Of 06001 to 06009 only 1, 4, 5, 8 and 9 enter allCodes, with 5 and 9 also primary
            // and secondary; 06006 goes to the secondary list alone, and 2, 3 and 7 are dropped.
            for (i = 1; i < 10; i++) {
                if (!(i == 2 || i == 3 || i == 7 || i == 6)) {
                    this.allCodes.add("0600" + i);
                    if (i == 5 || i == 9) {
                        this.primaryCodes.add("0600" + i);
                        this.secondaryCodes.add("0600" + i);
                    }
                } else if (i == 6) {
                    this.secondaryCodes.add("0600" + i);
                }
            }
            this.secondaryCodes.add("07001");
            this.allCodes.add("07003");
            this.primaryCodes.add("07003");
            this.secondaryCodes.add("07003");
            this.allCodes.add("09001");
            this.allCodes.add("10001");
            this.primaryCodes.add("10001");
            this.secondaryCodes.add("10001");
            this.allCodes.add("10002");
            this.primaryCodes.add("10002");
            this.secondaryCodes.add("10002");
            // Single digits use the prefix "1100" and two-digit values use "110", so both give
            // five characters, e.g. i=4 gives 11004 and i=16 gives 11016; 11001 to 11005 plus
            // 11016, 11017 and 11024 are primary and secondary.
            for (i = 1; i < 25; i++) {
                if (i < 10) {
                    this.allCodes.add("1100" + i);
                    if (i <= 5) {
                        this.primaryCodes.add("1100" + i);
                        this.secondaryCodes.add("1100" + i);
                    }
                } else {
                    this.allCodes.add("110" + i);
                    if (i == 16 || i == 17 || i == 24) {
                        this.primaryCodes.add("110" + i);
                        this.secondaryCodes.add("110" + i);
                    }
                }
            }
            // Skips 12006; every other code from 12001 to 12007 lands in all three lists, since
            // the inner test covers 1 to 5 and 7.
            for (i = 1; i < 8; i++) {
                if (i != 6) {
                    this.allCodes.add("1200" + i);
                    if (i <= 5 || i == 7) {
                        this.primaryCodes.add("1200" + i);
                        this.secondaryCodes.add("1200" + i);
                    }
                }
            }
            this.allCodes.add("13001");
            this.primaryCodes.add("13001");
            this.secondaryCodes.add("13001");
            this.allCodes.add("14001");
            this.secondaryCodes.add("14001");
        } catch (Throwable e) {
            BrowseFrameLayout.logError(e);
        }
    }

    private void addThirtyCodes() {
        // 03001 to 03029 go into allCodes except 03005; the primary and secondary lists take all
        // of those except 03029.
        for (int i = 1; i < 30; i++) {
            if (i != 5) {
                if (i < 10) {
                    this.allCodes.add("0300" + i);
                    this.primaryCodes.add("0300" + i);
                    this.secondaryCodes.add("0300" + i);
                } else {
                    this.allCodes.add("030" + i);
                    if (i != 29) {
                        this.secondaryCodes.add("030" + i);
                        this.primaryCodes.add("030" + i);
                    }
                }
            }
        }
    }

    private void addTwoHundredCodes() {
        // Fills allCodes with 02001 to 02058; primary and secondary get 02002 to 02011, then from
        // 02015 to 02043 all but 25, 30, 35 and 38 to 42, and in the remaining ranges only 49, 55
        // and 56.
        for (int i = 1; i < 59; i++) {
            if (i < 10) {
                this.allCodes.add("0200" + i);
                if (i != 1) {
                    this.primaryCodes.add("0200" + i);
                    this.secondaryCodes.add("0200" + i);
                }
            } else {
                this.allCodes.add("020" + i);
                if (i == 10 || i == 11) {
                    this.primaryCodes.add("020" + i);
                    this.secondaryCodes.add("020" + i);
                } else if (i < 15 || i > 43) {
                    if (i == 55 || i == 49 || i == 56) {
                        this.primaryCodes.add("020" + i);
                        this.secondaryCodes.add("020" + i);
                    }
                } else if (!(i == 25 || i == 30 || i == 35 || i == 38 || i == 39 || i == 40 || i == 41 || i == 42)) {
                    this.primaryCodes.add("020" + i);
                    this.secondaryCodes.add("020" + i);
                }
            }
        }
    }

    private void addOneHundredCodes() {
        for (int i = 1; i < 11; i++) {
            if (i < 10) {
                this.allCodes.add("0100" + i);
            } else {
                this.allCodes.add("010" + i);
            }
            // The prefix "0100" is reached only for 3, 8 and 9, so those stay five characters; 10
            // needs the shorter prefix.
            if (i == 3 || i == 8 || i == 9) {
                this.primaryCodes.add("0100" + i);
                this.secondaryCodes.add("0100" + i);
            } else if (i == 10) {
                this.primaryCodes.add("010" + i);
                this.secondaryCodes.add("010" + i);
            }
        }
    }

    private void addFiveHundredCodes() {
        for (int i = 1; i < 25; i++) {
            // 05005, 05007 and 05011 are kept out of allCodes; only 05007 is added anywhere, and
            // only to the secondary list.
            if (i == 5 || i == 7 || i == 11) {
                if (i == 7) {
                    this.secondaryCodes.add("0500" + i);
                }
            } else if (i < 10) {
                this.allCodes.add("0500" + i);
                if (i == 2 || i == 6 || i == 3) {
                    this.primaryCodes.add("0500" + i);
                    this.secondaryCodes.add("0500" + i);
                }
            } else {
                this.allCodes.add("050" + i);
                // 05017 to 05024 become primary and secondary; 05010 and 05012 to 05016 stay in
                // allCodes only.
                if (i >= 17 && i <= 24) {
                    this.primaryCodes.add("050" + i);
                    this.secondaryCodes.add("050" + i);
                }
            }
        }
    }

    public List<String> getPrimaryCodes() {
        return this.primaryCodes;
    }

    public List<String> getSecondaryCodes() {
        return this.secondaryCodes;
    }

    public List<String> getAllCodes() {
        return this.allCodes;
    }

    /**
     * Linear search of the list; a thrown Throwable yields false and is logged only when the
     * DebugLogger flag is set.
     */
    public boolean isInAllCodes(String code) {
        try {
            if (this.allCodes.contains(code)) {
                return true;
            }
        } catch (Throwable th) {
            if (DebugLogger.onActionViewCollapsed) {
                BrowseFrameLayout.logError(th);
            }
        }
        return false;
    }

    /**
     * Same lookup pattern against the primary list; since every primary code is also secondary,
     * true here implies true from isSecondaryCode.
     */
    public boolean isPrimaryCode(String code) {
        try {
            if (this.primaryCodes.contains(code)) {
                return true;
            }
        } catch (Throwable th) {
            if (DebugLogger.onActionViewCollapsed) {
                BrowseFrameLayout.logError(th);
            }
        }
        return false;
    }

    /**
     * Can return true for codes that isInAllCodes rejects, such as 05007, 06006 or 07001.
     */
    public boolean isSecondaryCode(String code) {
        try {
            if (this.secondaryCodes.contains(code)) {
                return true;
            }
        } catch (Throwable th) {
            if (DebugLogger.onActionViewCollapsed) {
                BrowseFrameLayout.logError(th);
            }
        }
        return false;
    }
}
