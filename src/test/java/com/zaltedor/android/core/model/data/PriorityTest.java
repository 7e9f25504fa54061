/*
 * Checks that Priority.fromValue maps each int from 0 to 7 to the constant whose value() returns
 * that int, and throws IllegalArgumentException just outside that range.
 */
package com.zaltedor.android.core.model.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class PriorityTest {

    @Test
    public void fromValueGivesTheConstantOfEachValue() {
        for (int value = 0; value <= 7; value++) {
            assertEquals(value, Priority.fromValue(value).value());
        }
        // Pins three constants by name: 0 is IGNORE, 4 is DEFAULT and 7 is TOP_PRIORITY.
        assertEquals(Priority.IGNORE, Priority.fromValue(0));
        assertEquals(Priority.DEFAULT, Priority.fromValue(4));
        assertEquals(Priority.TOP_PRIORITY, Priority.fromValue(7));
    }

    @Test
    public void fromValueRejectsValuesOutsideTheRange() {
        // -1 and 8 are the first values past each end.
        assertThrows(IllegalArgumentException.class, () -> Priority.fromValue(-1));
        assertThrows(IllegalArgumentException.class, () -> Priority.fromValue(8));
    }
}
