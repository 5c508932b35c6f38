/*
 * Checked exception for a non-zero install error code, whose message pairs the code with a
 * description and a reference name looked up in InstallErrorCodes.
 */
package app.install;

import java.util.HashMap;
import java.util.Locale;

import app.installerrors.InstallErrorCodes;

public final class InstallException extends Exception {

    public InstallException(int errorCode) {
        // The message reads "code: Install Error(code): details", for example "5: Install
        // Error(5): " when code 5 is missing from either map. It is built before the zero check
        // because the super call must come first.
        super(errorCode + ": " + formatMessage(errorCode));
        if (errorCode == 0) {
            throw new IllegalArgumentException("errorCode should not be 0.");
        }
    }

    private static String formatMessage(int errorCode) {
        HashMap messages = InstallErrorCodes.messages;
        String details = "";
        HashMap codeNames;
        if (messages.containsKey(errorCode) && (codeNames = InstallErrorCodes.codeNames).containsKey(errorCode)) {
            details = (String) messages.get(errorCode)
                    + " (https://developer.android.com/reference/com/google/android/play/core/install/model/InstallErrorCode#"
                    + (String) codeNames.get(errorCode) + ")";
        }
        return String.format(Locale.getDefault(), "Install Error(%d): %s", errorCode, details);
    }
}
