/*
 * Keeps the NDS rate, amount and text fields of a payment document in step with the
 * payment-purpose text. updateNdsField reads the purpose and picks a rate. recalculateNdsAmount
 * and applyNdsSplit turn the amount and rate into an NDS sum and a phrase. composeNdsText,
 * normalizeNdsField and stripNdsSuffix add or cut that phrase, or an HCS tag, in the details
 * field. All of them share the model fields and the three companion patterns, and computeNdsSplit
 * writes its phrase in the very form ndsDetailPattern later finds.
 */
package app.payment

import app.config.HcsType
import app.config.SystemProperties
import app.di.provider.DependencyProvider
import app.document.status.DocumentMode
import app.resources.ResourceIds2
import app.resources.ResourceManager
import app.util.StringUtils
import wizard.WizardType
import java.math.BigDecimal
import java.math.RoundingMode.HALF_EVEN
import java.text.DecimalFormat
import java.text.ParsePosition
import java.util.regex.Pattern

class NdsViewModel(
    modelHolder: DependencyProvider,
    clientProperties: SystemProperties,
    private val editMode: DocumentMode?,
    private val resources: ResourceManager
) : BaseDocumentModel(modelHolder) {
    /**
     * Base rate without the percent sign, with "20" as the fallback; other members append "%" to
     * it.
     */
    private val ndsRate: String = StringUtils.orDefault(clientProperties.getProperty("DOCUMENTS.PAYMENT.NDS"), "20")

    /**
     * True only for the two SBP QR payment types, and only when the property reads "true" in any
     * letter case; every other type gets false.
     */
    private val ndsManualInput: Boolean = if(super.getPaymentType() in listOf(WizardType.SBP_QR, WizardType.SBP_B2B_QR_CODE_REG)) {
        (clientProperties.getProperty("NDS.MANUAL_INPUT.ENABLE").toBoolean())
    } else {
        false
    }

    //Возможные ставки НДС
    private fun ndsPattern(): Array<String> = arrayOf("${ndsRate}%", "10%", "0%", resources.getString(ResourceIds2.ndsNotSubject), resources.getString(ResourceIds2.ndsOther))

    /**
     * Default rate for an empty or unmatched purpose: the configured rate such as "20%" when
     * manual input is on or the type is TO_RECIPIENT, otherwise the not-subject label.
     */
    private fun ndsValue(): String {
        return if (ndsManualInput || super.getPaymentType() == WizardType.TO_RECIPIENT) {
            "${ndsRate}%"
        } else {
            resources.getString(ResourceIds2.ndsNotSubject)
        }
    }

    /**
     * True when the chosen rate is the "other" label; callers then keep the NDS phrase already in
     * the details.
     */
    private fun isNdsExempt(): Boolean {
        return model.ndsRate.getValue() == resources.getString(ResourceIds2.ndsOther)
    }

    fun composeNdsText(): String {
        var details = model.detailsField.getValue()
        var ndsText = model.ndsText.getValue()

        val ndsMatcher = ndsDetailPattern.matcher(details)
        val ndsExemptMatcher = ndsExemptPattern.matcher(details)
        // Checked only when neither NDS phrase is present; a found HCS tag puts the NDS text
        // before the details instead of after them.
        val stateMatcher = hcsTagPattern.matcher(details)
        // For details "Rent в т.ч. НДС 20% - 16.67" and ndsText "в т.ч. НДС 10% - 9.09",
        // everything from the match on is cut, giving "Rent в т.ч. НДС 10% - 9.09"; with the
        // "other" rate the old phrase stays and the new text follows it.
        return if (ndsMatcher.find()) {
            if (!isNdsExempt()) {
                details = details.substring(0, ndsMatcher.start()).trim()
                ndsText = model.ndsText.getValue()
            }
            "$details $ndsText"
        } else if (ndsExemptMatcher.find()) {
            details = details.substring(0, ndsExemptMatcher.start()).trim()
            ndsText = model.ndsText.getValue()
            "$details $ndsText"
        } else if (stateMatcher.find()) {
            "$ndsText $details"
        } else {
            "$details $ndsText"
        }
    }

    /**
     * Заполнение/изменение поля НДС на основании текста в назначении платежа
     */
    fun updateNdsField() {
        // paymentDetails wins, and detailsField is used only when it is empty.
        val purpose = model.paymentDetails.getValue().ifEmpty { model.detailsField.getValue() }
        if (purpose.isEmpty()) {
            model.ndsRate.setValue(ndsValue()) //ставка НДС
            model.ndsAmount.setValue("") //поле сумма
            return
        }

        val ndsMatcher = ndsDetailPattern.matcher(purpose)
        val ndsExemptMatcher = ndsExemptPattern.matcher(purpose)
        if (ndsMatcher.find()) {
            // Group 1 is the rate token: "10%" matches a list entry, while a rate outside the list
            // such as "18%" becomes the "other" label.
            var ndsState = ndsPattern().find { ndsString -> ndsString == ndsMatcher.group(1) }
            if (ndsState == null) ndsState = resources.getString(ResourceIds2.ndsOther)

            // Neither phrase branch touches ndsAmount; only the empty-purpose path and the
            // non-edit default path clear it.
            model.ndsRate.setValue(ndsState) //ставка НДС
        } else if (ndsExemptMatcher.find()) {
            model.ndsRate.setValue(resources.getString(ResourceIds2.ndsNotSubject))
        } else {
            // In edit mode a purpose with no NDS phrase sets the "other" label and keeps the
            // amount as it is.
            if (editMode == DocumentMode.EDIT) {
                model.ndsRate.setValue(resources.getString(ResourceIds2.ndsOther))
            } else {
                model.ndsRate.setValue(ndsValue())
                model.ndsAmount.setValue("")
            }
        }
    }

    /**
     * Пересчет поля НДС на основании ставки НДС и суммы
     */
    fun recalculateNdsAmount() {
        val ndsState = model.ndsRate.getValue(); //ставка НДС
        // Only percent rates are recalculated; the two label rates leave ndsAmountField untouched.
        if (!listOf(resources.getString(ResourceIds2.ndsNotSubject), resources.getString(ResourceIds2.ndsOther)).contains(ndsState)) {
            // Spaces are stripped so grouped input such as "1 200.50" parses; text that is still
            // not a number gives a null amount.
            val amount = StringUtils.orDefault(model.amount.getValue(), "0").replace(" ".toRegex(), "").toBigDecimalOrNull()
            // The percent pattern parses "20%" as 0.2; ndsState must be percent text for the cast
            // to hold.
            val rate = DecimalFormat("0.0#%").apply { isParseBigDecimal = true }
                .parse(ndsState, ParsePosition(0)) as BigDecimal

            val amountWithNds = amount?.setScale(2, HALF_EVEN)
            // NDS contained in the amount is amount − amount/(1+rate), with the division rounded
            // HALF_EVEN at the amount's scale of 2. For 100 at 20%, 100.00/1.2 = 83.33, which
            // leaves 16.67.
            val sumNds = (amountWithNds?.subtract(amountWithNds.divide(BigDecimal.ONE.add(rate), HALF_EVEN)))
            val ndsSum = "$sumNds"
            model.ndsAmountField.setValue(ndsSum)
        }
    }

    /**
     * Заполнение полей НДС по данным о сумме и ставке НДС
     */
    fun applyNdsSplit() {
        // A missing amount counts as "0", which is not blank, so a percent rate yields a sum of
        // 0.00.
        val amount = StringUtils.orDefault(model.amount.getValue(), "0")
        val ndsRate = model.ndsRate.getValue()

        // The first value is display text for ndsAmount, not a number; the second is the phrase
        // for ndsText.
        val (newAmount, ndsText) = computeNdsSplit(resources, amount, ndsRate)
        model.ndsText.setValue(ndsText ?: "")
        model.ndsAmount.setValue(newAmount)
    }

    fun stripNdsSuffix() {
        val details = model.detailsField.getValue()
        val hcsMatcher = hcsTagPattern.matcher(details)

        if (hcsMatcher.find()) {
            // Only the tag's match range is removed; because ".*>" is greedy, that range runs to
            // the last ">" in the text.
            model.detailsField.setValue(details.removeRange(hcsMatcher.start(), hcsMatcher.end()).trim())
        } else {
            model.detailsField.setValue(details)
        }
    }
    /**
     * Нормализация поля назаначения платежа
     */
    fun normalizeNdsField() {
        val details = model.detailsField.getValue()

        val ndsMatcher = ndsDetailPattern.matcher(details)

        val ndsExemptMatcher = ndsExemptPattern.matcher(details)
        // Unlike composeNdsText, only the matched phrase is removed, so any text after it stays.
        if (ndsMatcher.find()) {
            model.detailsField.setValue(
                if (!isNdsExempt()) details.removeRange(ndsMatcher.start(), ndsMatcher.end()).trim() else details
            )
        } else {
            if (ndsExemptMatcher.find()) {
                model.detailsField.setValue(details.removeRange(ndsExemptMatcher.start(), ndsExemptMatcher.end()).trim())
            } else {
                model.detailsField.setValue(details)
            }
        }
    }

    companion object {
        /**
         * Group 1 takes the rate token and group 2 the amount digits with an optional dot.
         */
        private val ndsDetailPattern: Pattern = Pattern.compile("в т\\.ч\\. НДС (\\S+) - (\\d*\\.?\\d*)")
        private val ndsExemptPattern: Pattern = Pattern.compile("НДС не облагается\\.?")
        /**
         * Matches "<", one of the three HCS names, two digits and two Cyrillic letters, then
         * anything up to a closing ">".
         */
        private val hcsTagPattern = Pattern.compile("<(${HcsType.IPD.hcsName}|${HcsType.ZHKU.hcsName}|${HcsType.ELS.hcsName})\\d{2}[а-яА-ЯёЁ]{2}.*>")

        /**
         * Returns the amount-field text paired with the phrase for the purpose, or with null when
         * no phrase applies.
         */
        fun computeNdsSplit(resources: ResourceManager, rawSum: String, rateStr: String): Pair<String, String?> {
            val state = rateStr.replace("%", "")
            // A blank sum or a blank rate, including "%" alone, yields the not-calculated text.
            if (rawSum.isBlank() || state.isBlank()) {
                return resources.getString(ResourceIds2.ndsNotCalculated) to null
            } else when (rateStr) {
                resources.getString(ResourceIds2.ndsOther) -> {
                    return resources.getString(ResourceIds2.ndsOtherHint) to null
                }
                resources.getString(ResourceIds2.ndsNotSubject) -> {
                    return resources.getString(ResourceIds2.ndsNotSubjectHint) to "НДС не облагается"
                } else -> {
                    val amount = rawSum.replace(" ".toRegex(), "").toBigDecimalOrNull()
                    // Unparseable rate text falls back to zero, so 100.00 divided by 1 leaves a
                    // sum of 0.00.
                    val rate = DecimalFormat("0.0#%").apply { isParseBigDecimal = true }
                        .parse(rateStr, ParsePosition(0)) as? BigDecimal ?: BigDecimal.ZERO.apply { setScale(2, HALF_EVEN) }

                    val amountWithNds = amount?.setScale(2, HALF_EVEN)
                    val sumNds = amountWithNds?.subtract(amountWithNds.divide(BigDecimal.ONE.add(rate), HALF_EVEN))

                    // For 100 at "20%" the phrase is "в т.ч. НДС 20% - 16.67", which
                    // ndsDetailPattern matches.
                    return resources.getString(ResourceIds2.ndsIncluded, rateStr, sumNds.toString()) to "в т.ч. НДС $rateStr - $sumNds"
                }
            }
        }

    }
}
