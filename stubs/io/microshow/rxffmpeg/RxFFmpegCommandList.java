// Stand-in for RxFFmpeg's RxFFmpegCommandList (io.microshow.rxffmpeg, native ffmpeg, not served).
package io.microshow.rxffmpeg;

import java.util.ArrayList;

/** The words of one ffmpeg command line, in order. */
public class RxFFmpegCommandList extends ArrayList<String> {
    public RxFFmpegCommandList append(String word) {
        add(word);
        return this;
    }

    public String[] build() {
        return toArray(new String[0]);
    }
}
