/*
 * Checks how ThemeResource turns "@drawable/" and "@raw/" references into file paths, and that
 * FolderData's setters replace the title and name given to its constructor.
 */
package com.welrovan.gl.core.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ThemeResourceTest {
    @Test
    public void referencesMapToTheirFiles() {
        // A drawable reference maps under res/drawable-xhdpi with a .png ending. A raw one maps
        // under res/raw, also with .png, and has no drawable path.
        assertEquals("res/drawable-xhdpi/icon.png", new ThemeResource("icon", "@drawable/icon").getDrawablePath());
        ThemeResource raw = new ThemeResource("foo", "@raw/foo");
        assertEquals("foo", raw.name);
        assertEquals("res/raw/foo.png", raw.getRawPath());
        assertNull(raw.getDrawablePath());
    }

    @Test
    public void folderDataGivesBackTitleAndName() {
        List<FolderItem> items = new ArrayList<>();
        FolderData folder = new FolderData("Games", "games_folder", items);
        assertEquals("Games", folder.getTitle());
        assertEquals("games_folder", folder.getName());

        folder.setTitle("Tools");
        folder.setName("tools_folder");
        assertEquals("Tools", folder.getTitle());
        assertEquals("tools_folder", folder.getName());
    }
}
