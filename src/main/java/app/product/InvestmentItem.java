package app.product;

public abstract class InvestmentItem extends AccountProduct {
    public InvestmentItem() { }
}
