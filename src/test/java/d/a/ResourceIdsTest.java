/*
 * Checks by reflection the ids declared in e_2 and h_2. Each class's fields must all be public
 * static final ints that share one upper 16 bits and rise strictly when sorted by name, and no
 * value may appear in both classes. Every check sorts the fields by name first, because
 * getDeclaredFields returns them in no fixed order.
 */
package d.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class ResourceIdsTest {
    /** Reads every declared field of the class, in name order. */
    private static Field[] fieldsByName(Class<?> type) {
        Field[] fields = type.getDeclaredFields();
        Arrays.sort(fields, Comparator.comparing(Field::getName));
        // Failing on an empty class stops the later loops from passing with nothing to check.
        assertTrue(type.getSimpleName() + " declares no ids", fields.length > 0);
        return fields;
    }

    /**
     * Checks that every field is a public static final int carrying the given upper half, and
     * that the values rise strictly in name order.
     */
    private static void checkIds(Class<?> type, int upperHalf) throws IllegalAccessException {
        Field previous = null;
        for (Field field : fieldsByName(type)) {
            String name = type.getSimpleName() + "." + field.getName();
            int modifiers = field.getModifiers();
            assertTrue(name + " is not public static final",
                    Modifier.isPublic(modifiers) && Modifier.isStatic(modifiers) && Modifier.isFinal(modifiers));
            assertEquals(name + " is not an int", int.class, field.getType());
            // The null receiver is valid here because the static check above has already passed.
            int value = field.getInt(null);
            // The >>> shift fills with zeros, so 0x7F080003 gives 0x7F08.
            assertEquals(name + " = 0x" + Integer.toHexString(value) + " is outside 0x"
                    + Integer.toHexString(upperHalf), upperHalf, value >>> 16);
            if (previous != null) {
                // A strict rise also rejects two fields in one class that share a value.
                assertTrue(name + " = " + value + " does not rise above " + previous.getName(),
                        value > previous.getInt(null));
            }
            previous = field;
        }
    }

    @Test
    public void drawableIdsShareUpperHalfAndRiseInNameOrder() throws IllegalAccessException {
        checkIds(e_2.class, 0x7F08);
    }

    @Test
    public void stringIdsShareUpperHalfAndRiseInNameOrder() throws IllegalAccessException {
        checkIds(h_2.class, 0x7F11);
    }

    @Test
    public void drawableAndStringIdsNeverOverlap() throws IllegalAccessException {
        Map<Integer, String> drawables = new HashMap<>();
        for (Field field : fieldsByName(e_2.class)) {
            // A duplicate value would overwrite the earlier name, but the ordering test already
            // rejects duplicates within e_2.
            drawables.put(field.getInt(null), field.getName());
        }
        for (Field field : fieldsByName(h_2.class)) {
            String same = drawables.get(field.getInt(null));
            // same is null when this h_2 value matches no e_2 value; otherwise the message names
            // both fields.
            assertTrue("h_2." + field.getName() + " equals e_2." + same, same == null);
        }
    }
}
