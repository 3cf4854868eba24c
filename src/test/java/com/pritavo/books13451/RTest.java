/*
 * Reads every field of R's nested classes by reflection and checks that each ID has 0x7f as its
 * top byte, a type byte tied one-to-one to its class, and no repeat.
 */
package com.pritavo.books13451;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsArePackageTypeEntryAndUnique() throws Exception {
        Map<Integer, Class<?>> typeOwner = new HashMap<>();
        Map<Class<?>, Integer> typeOfClass = new HashMap<>();
        Set<Integer> ids = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getDeclaredFields()) {
                int id = field.getInt(null);
                // The type byte is bits 16 to 23, so 0x7f020001 gives 0x02.
                int typeByte = (id >> 16) & 0xff;
                String name = type.getSimpleName() + "." + field.getName();
                assertEquals(name, 0x7f, id >>> 24);
                // Each map keeps the first pairing seen, so a second class sharing a byte, or one
                // class with two bytes, fails.
                assertEquals(name, type, typeOwner.computeIfAbsent(typeByte, t -> type));
                assertEquals(name, typeByte, (int) typeOfClass.computeIfAbsent(type, c -> typeByte));
                assertTrue(name + " used twice", ids.add(id));
            }
        }
    }
}
