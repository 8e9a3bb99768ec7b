/*
 * Asserts that each field of R's nested classes, except styleable, appears with a matching id,
 * type and name in an aapt dump of target/res.ap_.
 */
package com.vallevio.gongzhujinglingwuhui;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.regex.Pattern;
import org.junit.Test;

public class RTest {
    @Test
    public void everyIdResolvesToItsResource() throws Exception {
        Process aapt = new ProcessBuilder("aapt", "dump", "resources", "target/res.ap_").start();
        String dump = new String(aapt.getInputStream().readAllBytes());
        for (Class<?> type : R.class.getClasses()) {
            if (type == R.styleable.class) continue;
            for (Field id : type.getFields()) {
                // Builds a regex such as 0x7f0a0001 \S+:id/my[._]button:, where \S+ skips the
                // package and [._] lets an underscore match a dot in the resource name.
                String entry = String.format("0x%08x \\S+:%s/%s:",
                        id.getInt(null), type.getSimpleName(), id.getName().replace("_", "[._]"));
                assertTrue(entry, Pattern.compile(entry).matcher(dump).find());
            }
        }
    }
}
