// Stand-in for the GeneralPlus GPCam SDK's settings reader: reads the key=value lines of its ini file, if there is one.
package generalplus.com.GPCamLib;

import java.io.FileReader;
import java.io.IOException;
import java.util.Properties;

public class GPINIReader {
    public final Properties values = new Properties();

    public GPINIReader(String path) {
        try (FileReader reader = new FileReader(path)) {
            values.load(reader);
        } catch (IOException ignored) {
        }
    }
}
