/*
 * Holds a serializable description of one jump target: a start type, an intent type, an action,
 * component or URI string set, a package, categories, optional flags and a list of arguments. The
 * field names match the keys of the sample shape in the class comment. The class only stores and
 * prints values and checks none of them, so whatever reads it must handle nulls and unexpected
 * codes. Arguments are PactData entries, and each entry can carry its own nested list, so argument
 * data forms a tree.
 */
package com.dalsaria.leradbase.base_data.entity;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

/**
 * {
 * "intentType": 1,
 * "actionObject": {
 * "actionString": "sdf",
 * "componentString": "sdf",
 * "actionUri": "sdf"
 * },
 * "packageName": "sdf",
 * "category": "sdf",
 * "flags": 0x#
 * "args": []
 * }
 */

public class RouterInfo extends JumpParam {
    /**------------ start type -------------*/
    public static final int START_TYPE_ACTIVITY = 0;
    /**
     * Start types run from 0 to 3 and router types from 1 to 3. setStartType and setIntentType
     * take any int, and nothing in this class compares the value to these constants.
     */
    public static final int START_TYPE_BROADCAST = 1;
    public static final int START_TYPE_ACTIVITY_INTERNAL = 2;
    public static final int START_TYPE_SERVICE = 3;
    /**------------ router type -------------*/
    public static final int ROUTER_TYPE_ACTION = 1;
    public static final int ROUTER_TYPE_URI = 2;
    public static final int ROUTER_TYPE_COMPONENT = 3;


    /**
     * 调转方式
     */
    private int startType;

    /**
     * intent 跳转类型
     */
    private int intentType;

    /**
     * action,component,uri
     */
    private ActionInfo actionObject;

    private String packageName;

    /**
     * getCategory returns this same array reference, so a caller that edits the returned array
     * changes this object.
     */
    private String[] category;

    /**
     * Boxed so that null can mean no flags were given, as distinct from 0. A caller that unboxes
     * getFlags must check for null first.
     */
    private Integer flags;

    /**
     * Holds the top-level arguments and may be null, since the constructor leaves it unset.
     */
    private List<PactData> args;

    public RouterInfo() {
    }

    public int getStartType() {
        return startType;
    }

    public void setStartType(int startType) {
        this.startType = startType;
    }

    public int getIntentType() {
        return intentType;
    }

    public void setIntentType(int intentType) {
        this.intentType = intentType;
    }

    public ActionInfo getActionObject() {
        return actionObject;
    }

    public void setActionObject(ActionInfo actionObject) {
        this.actionObject = actionObject;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public Integer getFlags() {
        return flags;
    }

    public void setFlags(Integer flags) {
        this.flags = flags;
    }

    public List<PactData> getArgs() {
        return args;
    }

    public void setArgs(List<PactData> args) {
        this.args = args;
    }

    public String[] getCategory() {
        return category;
    }

    public void setCategory(String[] category) {
        this.category = category;
    }

    @Override
    public String toString() {
        // Category goes through Arrays.toString because an array's own toString shows only its
        // type and hash. Arrays.toString prints null for a null array.
        return "RouterInfo{" +
                "intentType=" + intentType +
                ", startType=" + startType +
                ", actionObject=" + actionObject +
                ", packageName='" + packageName + '\'' +
                ", category=" + Arrays.toString(category) +
                ", flags=" + flags +
                ", args=" + args +
                '}';
    }

    /**
     * One argument entry: a key, a string value with a vtype tag, and an optional bundleValue list
     * of further entries, which allows nested groups to any depth. It implements Serializable
     * itself because RouterInfo's serial form includes its args list.
     */
    public static class PactData implements Serializable {
        private String key;
        private String value;
        private String vtype;
        private List<PactData> bundleValue;

        public List<PactData> getBundleValue() {
            return bundleValue;
        }

        public void setBundleValue(List<PactData> bundleValue) {
            this.bundleValue = bundleValue;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getVtype() {
            return vtype;
        }

        public void setVtype(String vtype) {
            this.vtype = vtype;
        }

        @Override
        public String toString() {
            return "PactData{" +
                    "key='" + key + '\'' +
                    ", value='" + value + '\'' +
                    ", vtype='" + vtype + '\'' +
                    ", bundleValue=" + bundleValue +
                    '}';
        }
    }

    /**
     * Holds an action string, a component string and a URI string. All three start null, and this
     * class checks none of them.
     */
    public static class ActionInfo implements Serializable {
        private String actionString;
        private String componentString;
        private String actionUri;

        public ActionInfo() {
        }

        public String getActionString() {
            return actionString;
        }

        public void setActionString(String actionString) {
            this.actionString = actionString;
        }

        public String getComponentString() {
            return componentString;
        }

        public void setComponentString(String componentString) {
            this.componentString = componentString;
        }

        public String getActionUri() {
            return actionUri;
        }

        public void setActionUri(String actionUri) {
            this.actionUri = actionUri;
        }

        @Override
        public String toString() {
            // Log output labels this object ActionObjectBean, not ActionInfo, so search logs by
            // that label.
            return "ActionObjectBean{" +
                    "actionString='" + actionString + '\'' +
                    ", componentString='" + componentString + '\'' +
                    ", actionUri='" + actionUri + '\'' +
                    '}';
        }
    }

}
