package di;

import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import bankstub.Bank;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HdocDebugTest {
    @Test
    public void debug() throws Exception {
        BankSession bank = new BankSession();
        Bank b = bank.server.bank();
        Map<String, Object> content = b.newContent(bank.organization(), "payment", null, null);
        content.put("AMOUNT", "1500.00");
        Bank.Document payment = b.save(bank.organization(), "payment", null, content, false, "");
        try {
            System.out.println("DOC " + bank.component.paymentDocumentRepository().findClient("payment", String.valueOf(payment.id)).blockingGet().getFields());
        } catch (Throwable t) {
            t.printStackTrace(System.out);
        }
        try {
            System.out.println("LIST " + bank.component.constructorDocsRepository().listThreads().blockingGet());
            app.constructor.ConstructorDocumentData data = bank.component.constructorDocsRepository().getAvatarInfo("doc/turnover_certificate", null, app.document.action.DocumentAction.NEW).blockingGet();
            System.out.println("FORM " + data.getTitle() + " " + data.getFields().size());
            for (app.constructor.BankFieldModel f : data.getFields()) System.out.println("FIELD " + f.getName() + " " + f.getType() + " " + f.getFields().keySet());
        } catch (Throwable t) {
            t.printStackTrace(System.out);
        }
        bank.close();
    }
}
