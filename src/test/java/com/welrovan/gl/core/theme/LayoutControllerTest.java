/*
 * Tests that LayoutController's static touch tracking asks for a refresh once a drag moves past a
 * snap distance while the launcher flag is on, and drops that request when the touch ends. Because
 * the controller and the flag are both static, each test turns the flag on first. The teardown
 * then ends any touch, clears the refresh request and turns the flag off, so no state carries into
 * the next test.
 */
package com.welrovan.gl.core.theme;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class LayoutControllerTest {
    @Before
    public void switchOn() {
        FlagHolder.LauncherFlags.isEnabled = true;
    }

    @After
    public void reset() {
        LayoutController.endTouch(0, 0);
        LayoutController.setRefreshNeeded(false);
        FlagHolder.LauncherFlags.isEnabled = false;
    }

    @Test
    public void moveBeyondSnapDistanceAsksForRefreshUntilTouchEnds() {
        LayoutController.startTouch(100, 100);
        LayoutController.updateTouch(140, 100);
        assertTrue(LayoutController.isRefreshNeeded());

        LayoutController.endTouch(140, 100);
        assertFalse(LayoutController.isRefreshNeeded());
    }

    @Test
    public void touchWithinSnapDistanceAsksNothing() {
        LayoutController.startTouch(100, 100);
        LayoutController.updateTouch(100, 100);
        assertFalse(LayoutController.isRefreshNeeded());
        // A 10-pixel move in y is expected to stay inside the snap distance, while the 40-pixel
        // move in x in the first test goes past it.
        LayoutController.updateTouch(100, 110);
        assertFalse(LayoutController.isRefreshNeeded());
    }

    @Test
    public void switchOffAsksNothing() {
        // The flag is cleared before startTouch, so the whole gesture runs with it off.
        FlagHolder.LauncherFlags.isEnabled = false;
        LayoutController.startTouch(100, 100);
        LayoutController.updateTouch(140, 100);
        assertFalse(LayoutController.isRefreshNeeded());
    }

    @Test
    public void endTouchKeepsRefreshAskedElsewhere() {
        LayoutController.setRefreshNeeded(true);
        LayoutController.startTouch(100, 100);
        LayoutController.updateTouch(140, 100);
        // Ending the touch must not clear a refresh that setRefreshNeeded asked for before the
        // gesture began.
        LayoutController.endTouch(140, 100);
        assertTrue(LayoutController.isRefreshNeeded());
    }
}
