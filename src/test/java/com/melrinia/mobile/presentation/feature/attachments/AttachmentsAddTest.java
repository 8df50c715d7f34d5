package com.melrinia.mobile.presentation.feature.attachments;

import static org.junit.Assert.assertEquals;

import android.net.Uri;

import app.account.types.FileStatus;

import attachment.FileAttachment;
import attachments2.AttachmentsFragment;

import bankstub.Bank;

import com.melrinia.mobile.App;

import di.BankSession;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Adding a file to a letter against the bank stand-in, through the attachments screen's wiring. The upload reads the
 * file through the App instance (AttachFilesUseCase), so the test runs under the app's own Application class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class AttachmentsAddTest {
    private BankSession bank;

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
}
