/*
 * Standalone main-method check over a hard-coded list of native library paths. It picks out
 * armeabi-v7a and arm64-v8a entries by path prefix, matches them by file name, and prints how many
 * v7a libraries lack a v8a counterpart, skipping names ending in neon.so.
 */
package com.fendafen.zzss480.utils;

import java.util.ArrayList;
import java.util.List;

public class SoHelper {

    String[] arrays = new String[] {
            "lib/armeabi-v7a/libswscale-neon.so",
            "lib/armeabi-v7a/libne_audio.so"
    };

    public static void main(String[] args) {
        new SoHelper().printNotFoundV8aSo();
    }

    public String getSoName(String path) {
        // Keeps the leading slash, e.g. "lib/armeabi-v7a/libne_audio.so" gives "/libne_audio.so",
        // so names from both folders compare equally.
        return path.substring(path.lastIndexOf("/"));
    }

    public List<String> getV7aSo() {
        List<String> list = new ArrayList<>();
        for(String s : arrays) {
            if(s.startsWith("lib/armeabi-v7a/")) {
                list.add(s);
            }
        }
        return list;
    }

    public List<String> getV8aSo() {
        List<String> list = new ArrayList<>();
        for(String s : arrays) {
            if(s.startsWith("lib/arm64-v8a/")) {
                list.add(s);
            }
        }
        return list;
    }

    public void printNotFoundV8aSo() {
        List<String> listV7a = getV7aSo();
        List<String> listV8a = getV8aSo();

        List<String> notFoundList = new ArrayList<>();
        for(String v7a : listV7a) {
            // true while no arm64-v8a library with the same file name exists
            boolean found = true;
            for(String v8a : listV8a) {
                if(getSoName(v7a).equals(getSoName(v8a))) {
                    found = false;
                    break;
                }
            }
            if(found) {
                // With the current list there are no v8a entries, so libne_audio.so is reported,
                // libswscale-neon.so is skipped, and the printed count is 1.
                if(v7a.endsWith("neon.so")) {

                } else {
                    notFoundList.add(v7a);
                }
            }
        }
        System.out.println(String.format("arm64-v8a未找到的so，共%s个", notFoundList.size()));
        for(String s : notFoundList) {
            System.out.println(s);
        }
    }
}
