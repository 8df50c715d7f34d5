/*
 * Turns a ClientInfo plus two strings into a LetterScreenModel. MailLetterMapper builds the model
 * first. Then, if the second string is non-empty, the sender and recipient names are each rebuilt
 * by joining the non-empty parts of the mapped name, bankName and senderName.
 */
package com.melrinia.mobile.presentation.feature.letters.info.mvp;

import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.Collection;
import app.document.status.ClientInfo;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import com.melrinia.mobile.presentation.feature.letters.info.model.LetterScreenModel;
import app.mail.mapper.MailLetterMapper;

final class LetterHeaderFormatter implements Function1<Triple<ClientInfo, String, String>, LetterScreenModel> {

    public static final LetterHeaderFormatter INSTANCE = new LetterHeaderFormatter();

    @Override
    public LetterScreenModel invoke(Triple<ClientInfo, String, String> triple) {
        ClientInfo info = triple.component1();
        String senderName = triple.component2();
        String bankName = triple.component3();

        LetterScreenModel letter = MailLetterMapper.instance.map(info);
        // An empty senderName returns the mapped model untouched. length() is called on all three
        // strings and on both mapped names, so none of them may be null.
        if (senderName.length() > 0) {
            String[] elements = {letter.getSenderName(), bankName, senderName};
            Collection<String> senderParts = new ArrayList<>();
            for (String element : CollectionsKt.listOf(elements)) {
                if (element.length() > 0) {
                    senderParts.add(element);
                }
            }
            // Joined with ", " and limit -1, so nothing is truncated. For example, name "Ann",
            // bankName "" and senderName "Branch" give "Ann, Branch", because the empty part is
            // dropped before joining.
            letter.setSenderName(CollectionsKt.joinToString(senderParts, ", ", "", "", -1, "...",
                    StringNameSelector.INSTANCE));

            String[] elements2 = {letter.getRecipientName(), bankName, senderName};
            Collection<String> recipientParts = new ArrayList<>();
            for (String element : CollectionsKt.listOf(elements2)) {
                if (element.length() > 0) {
                    recipientParts.add(element);
                }
            }
            letter.setRecipientName(CollectionsKt.joinToString(recipientParts, ", ", "", "", -1, "...",
                    StringAddressSelector.INSTANCE));
        }
        return letter;
    }
}
