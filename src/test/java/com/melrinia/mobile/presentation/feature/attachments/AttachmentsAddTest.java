package com.melrinia.mobile.presentation.feature.attachments;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import app.account.types.FileStatus;

import attachment.FileAttachment;
import attachments2.AttachmentsFragment;

import bankstub.Bank;

import com.melrinia.mobile.App;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.feature.letters.create.LetterCreateActivity;

import di.BankSession;
import di.RxSchedulers;
import di.ScreenTaps;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Adding a file to a letter against the bank stand-in, through the attachments screen's wiring, and removing one from a
 * draft opened for editing. The upload reads the
 * file through the App instance (AttachFilesUseCase), so the test runs under the app's own Application class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class AttachmentsAddTest {
    private BankSession bank;

    @Rule public final RxSchedulers schedulers = RxSchedulers.mainLooper();

    @Before
    public void setUp() throws Exception {
        bank = new BankSession();
    }

    @After
    public void tearDown() {
        bank.close();
    }

    @Test
    public void addsTheChosenFileToTheLetterAtTheBank() throws Exception {
        Bank.Document letter = bank.server.bank().save(bank.organization(), "letter", null, new HashMap<>(), false, "");
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "act.txt");
        Files.write(file.toPath(), "акт сверки".getBytes(StandardCharsets.UTF_8));
        AttachmentsFragment screen = new AttachmentsFragment();
        bank.component.attachmentsBuilder().docId(letter.id).docType("letter").attachments(new ArrayList<>()).build().inject(screen);

        screen.presenter.uploadNewAttachments(letter.id, List.of(new FileAttachment(0, "act.txt", file.length(), "txt",
                FileStatus.CREATED, "text/plain", Uri.fromFile(file)))).blockingAwait();

        assertEquals(1, letter.attachments.size());
        Bank.Attachment attachment = letter.attachments.get(0);
        assertEquals("act.txt text/plain акт сверки", attachment.name + " " + attachment.mimeType + " "
                + new String(attachment.bytes, StandardCharsets.UTF_8));
    }

    @Test
    public void aFileRemovedFromADraftBeingEditedIsRemovedAtTheBankOnSave() {
        bank.savePin("1357");
        Bank.Document letter = bank.server.bank().save(bank.organization(), "letter", null, new HashMap<>(Map.of("SUBJ_LETTER",
                "Акт сверки", "LETTER_BODY", "Направляем акт", "RECIPIENT", bank.organization().bankName, "MAILBOX_ID", "1")), false, "");
        bank.server.bank().attach(letter, "act.txt", "text/plain", "акт сверки".getBytes(StandardCharsets.UTF_8));
        Activity edit = ScreenTaps.start(LetterCreateActivity.Companion.createEditIntent(RuntimeEnvironment.getApplication(),
                String.valueOf(letter.id)));
        ScreenTaps.awaitTexts(edit, "Акт сверки", "act.txt");

        // The file's row: its status icon removes it from the list, where the add row takes its place.
        View row = ScreenTaps.find(edit.getWindow().getDecorView(), "act.txt");
        while (row.findViewById(R.id.status_icon) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.status_icon).performClick();
        ScreenTaps.awaitTexts(edit, edit.getString(R.string.label_add_a_document));
        edit.findViewById(R.id.button_save).performClick();
        BankSession.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return edit.isFinishing();
        });

        assertEquals(0, letter.attachments.size());
        assertEquals("Акт сверки", letter.text("SUBJ_LETTER"));
    }
}
