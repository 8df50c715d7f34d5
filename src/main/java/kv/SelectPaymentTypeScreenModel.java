/*
 * Immutable holder of five int values for the payment-type selection screen: a screen title, plus
 * a title and a description for each of the by-account and by-SBP options. Equality, hashing and
 * the text form all cover exactly these five fields.
 */
package kv;

public final class SelectPaymentTypeScreenModel {

    private final int byAccountDescriptionRes;

    private final int byAccountTitleRes;

    private final int bySbpDescriptionRes;

    private final int bySbpTitleRes;

    private final int screenTitleRes;

    public SelectPaymentTypeScreenModel(int screenTitleRes, int byAccountTitleRes, int byAccountDescriptionRes, int bySbpTitleRes, int bySbpDescriptionRes) {
        this.screenTitleRes = screenTitleRes;
        this.byAccountTitleRes = byAccountTitleRes;
        this.byAccountDescriptionRes = byAccountDescriptionRes;
        this.bySbpTitleRes = bySbpTitleRes;
        this.bySbpDescriptionRes = bySbpDescriptionRes;
    }

    public final int getByAccountDescriptionRes() {
        return this.byAccountDescriptionRes;
    }

    public final int getByAccountTitleRes() {
        return this.byAccountTitleRes;
    }

    public final int getBySbpDescriptionRes() {
        return this.bySbpDescriptionRes;
    }

    public final int getBySbpTitleRes() {
        return this.bySbpTitleRes;
    }

    public final int getScreenTitleRes() {
        return this.screenTitleRes;
    }

    /**
     * Two models are equal only when all five ints match; an object of any other class, and null,
     * compare unequal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectPaymentTypeScreenModel)) {
            return false;
        }
        SelectPaymentTypeScreenModel selectPaymentTypeScreenModel = (SelectPaymentTypeScreenModel) obj;
        return this.screenTitleRes == selectPaymentTypeScreenModel.screenTitleRes && this.byAccountTitleRes == selectPaymentTypeScreenModel.byAccountTitleRes && this.byAccountDescriptionRes == selectPaymentTypeScreenModel.byAccountDescriptionRes && this.bySbpTitleRes == selectPaymentTypeScreenModel.bySbpTitleRes && this.bySbpDescriptionRes == selectPaymentTypeScreenModel.bySbpDescriptionRes;
    }

    /**
     * Folds the fields in constructor order with multiplier 31 and wraps on int overflow; for
     * 1,2,3,4,5 it gives (((1*31+2)*31+3)*31+4)*31+5 = 986115, so equal models always hash alike.
     */
    @Override
    public int hashCode() {
        return (((((((Integer.hashCode(this.screenTitleRes) * 31) + Integer.hashCode(this.byAccountTitleRes)) * 31) + Integer.hashCode(this.byAccountDescriptionRes)) * 31) + Integer.hashCode(this.bySbpTitleRes)) * 31) + Integer.hashCode(this.bySbpDescriptionRes);
    }

    @Override
    public String toString() {
        return "SelectPaymentTypeScreenModel(screenTitleRes=" + this.screenTitleRes + ", byAccountTitleRes=" + this.byAccountTitleRes + ", byAccountDescriptionRes=" + this.byAccountDescriptionRes + ", bySbpTitleRes=" + this.bySbpTitleRes + ", bySbpDescriptionRes=" + this.bySbpDescriptionRes + ")";
    }
}
