// Stand-in for the JieLi DV SDK's command record: topic, operation, error number and string parameters.
package com.jieli.lib.dv.control.json.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.ArrayMap;

public class CmdInfo implements Parcelable {
    private String topic;
    private String operation;
    private int errorType;
    private ArrayMap<String, String> params;

    public CmdInfo() {
    }

    protected CmdInfo(Parcel in) {
        topic = in.readString();
        operation = in.readString();
        errorType = in.readInt();
        int n = in.readInt();
        if (n >= 0) {
            params = new ArrayMap<>();
            for (int i = 0; i < n; i++) params.put(in.readString(), in.readString());
        }
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getOperation() {
        return operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public int getErrorType() {
        return errorType;
    }

    public void setErrorType(int errorType) {
        this.errorType = errorType;
    }

    public ArrayMap<String, String> getParams() {
        return params;
    }

    public void setParams(ArrayMap<String, String> params) {
        this.params = params;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(topic);
        out.writeString(operation);
        out.writeInt(errorType);
        out.writeInt(params == null ? -1 : params.size());
        if (params != null) {
            for (int i = 0; i < params.size(); i++) {
                out.writeString(params.keyAt(i));
                out.writeString(params.valueAt(i));
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CmdInfo> CREATOR = new Creator<CmdInfo>() {
        @Override
        public CmdInfo createFromParcel(Parcel in) {
            return new CmdInfo(in);
        }

        @Override
        public CmdInfo[] newArray(int size) {
            return new CmdInfo[size];
        }
    };

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{topic=" + topic + ", op=" + operation + ", errno=" + errorType + ", params=" + params + "}";
    }
}
