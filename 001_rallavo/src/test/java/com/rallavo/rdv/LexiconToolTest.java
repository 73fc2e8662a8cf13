/*
 * Drives the lexicon tool frame on the event thread and checks its word field, its list of ticked
 * flags, saving to the user dictionary, reset and close. Each test builds and shows a fresh frame.
 * The test word gets a System.nanoTime suffix so that no entry saved by an earlier run matches it,
 * which means a loaded word starts with no flags.
 */
package com.rallavo.rdv;

import com.rallavo.lexicontools.SVMainFrame;
import com.rosoka.configuration.RosokaConfPath;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JList;
import javax.swing.JTextField;
import javax.swing.ListModel;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static com.rallavo.rdv.ViewerJobsTest.find;
import static com.rallavo.rdv.ViewerJobsTest.onEdt;
import static org.junit.jupiter.api.Assertions.*;

/** The lexicon tool as its main starts it; a word comes in as the viewer sends it. */
class LexiconToolTest {

    SVMainFrame tool;
    final String word = "Quokka" + System.nanoTime();

    @BeforeEach
    void open() throws Exception {
        // The frame is created and shown on the event thread. onEdt waits for that to finish, so
        // tool is set before any test body runs.
        onEdt(() -> {
            tool = new SVMainFrame();
            tool.setVisible(true);
        });
    }

    void click(Class<? extends javax.swing.AbstractButton> type, String text) throws Exception {
        // Finds the first button of the given type whose text equals text, or whose tooltip does
        // when its text is empty. It then clicks that button on the event thread.
        onEdt(() -> find(tool, type, text).doClick());
    }

    /**
     * Copies the first JList's model into a plain list, so it can be compared with List.of on the
     * test thread.
     */
    List<Object> listed() {
        ListModel<?> model = find(tool, JList.class, null).getModel();
        List<Object> items = new ArrayList<>();
        for (int i = 0; i < model.getSize(); i++) {
            items.add(model.getElementAt(i));
        }
        return items;
    }

    @Test
    void opensWithItsWordAndAnUnknownWordHasNoFlags() {
        // Before any word is loaded, the field shows the tool's starting word and the flag list is
        // empty.
        assertEquals("Braveheart", find(tool, JTextField.class, null).getText());
        assertEquals(List.of(), listed());
    }

    @Test
    void toggledFlagsAreListed() throws Exception {
        onEdt(() -> tool.loadWord(word));
        click(JCheckBox.class, "NOUN");
        click(JCheckBox.class, "VERB");
        assertEquals(List.of("NOUN", "VERB"), listed());
        click(JCheckBox.class, "NOUN");
        assertEquals(List.of("VERB"), listed());
    }

    @Test
    void savedWordIsWrittenToTheUserDictionaryAndResetShowsItsFlagsAgain() throws Exception {
        onEdt(() -> tool.loadWord(word));
        click(JCheckBox.class, "PLACE");
        click(JButton.class, "SaveWord");
        // Saving writes one line to conf/userdict.txt: the word in lower case, a tab, then the
        // flag.
        assertTrue(Files.readAllLines(RosokaConfPath.findFile("conf/userdict.txt").toPath()).contains(word.toLowerCase() + "\tPLACE"));
        click(JCheckBox.class, "VERB");
        // Reset reloads what was saved, so the unsaved VERB tick is dropped and only PLACE is
        // listed again.
        click(JButton.class, "Reset");
        assertEquals(List.of("PLACE"), listed());
        assertFalse(find(tool, JCheckBox.class, "VERB").isSelected());
    }

    @Test
    void closeHidesTheTool() throws Exception {
        click(JButton.class, "Close");
        assertFalse(tool.isShowing());
    }
}
