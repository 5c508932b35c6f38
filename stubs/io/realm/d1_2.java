// Stands in for Realm's generated accessor interface of app.harmonize.MediaRecord (shrunk to d1_2).
package io.realm;

public interface d1_2 {
    String getLabel();
    String getExtra();
    void setLabel(String label);
    String getValue();
    String getId();
    void setId(String id);
    void setEnabled(Boolean enabled);
    void setExtra(String extra);
    void setValue(String value);
    Boolean getEnabled();
}
