/*
 * Holds five mapper instances from app.statement.mapping, all set once in the constructor.
 * RangeSource's getStart, getEnd and getStep return three of them, and getOrganizationTokenDs
 * returns another.
 */
package app.datasource;

import app.model.RangeSource;
import app.statement.mapping.CardMapper;
import app.statement.mapping.ContractMapper;
import app.statement.mapping.DepositMapper;
import app.statement.mapping.LoanMapper;
import app.statement.mapping.StatementMapper;

public final class TokenBundle implements RangeSource {

    private final DepositMapper updateTokenDs;
    private final LoanMapper sendOtpDs;
    private final CardMapper bindDs;
    private final StatementMapper accountTokenDs;
    private final ContractMapper organizationTokenDs;

    public TokenBundle(DepositMapper updateTokenDs, LoanMapper sendOtpDs,
                       CardMapper bindDs, StatementMapper accountTokenDs,
                       ContractMapper organizationTokenDs) {
        this.updateTokenDs = updateTokenDs;
        this.sendOtpDs = sendOtpDs;
        this.bindDs = bindDs;
        this.accountTokenDs = accountTokenDs;
        this.organizationTokenDs = organizationTokenDs;
    }

    /**
     * Returns accountTokenDs, the fourth constructor argument, not the first.
     */
    @Override
    public StatementMapper getStart() {
        return this.accountTokenDs;
    }

    /**
     * Returns sendOtpDs, the second constructor argument, which is the LoanMapper.
     */
    @Override
    public LoanMapper getEnd() {
        return this.sendOtpDs;
    }

    /**
     * Returns bindDs, the third constructor argument, which is the CardMapper.
     */
    @Override
    public CardMapper getStep() {
        return this.bindDs;
    }

    public ContractMapper getOrganizationTokenDs() {
        return this.organizationTokenDs;
    }
}
