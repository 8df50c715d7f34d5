/*
 * Dagger factory that builds a new TokenBundle on each get call from five mapper providers and
 * passes their values by position through newInstance. create mirrors the constructor, and
 * newInstance builds the bundle from ready mappers without providers.
 */
package app.datasource;

import app.statement.mapping.CardMapper;
import app.statement.mapping.ContractMapper;
import app.statement.mapping.DepositMapper;
import app.statement.mapping.LoanMapper;
import app.statement.mapping.StatementMapper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TokenBundleFactory implements Factory<TokenBundle> {

    /**
     * Provider fields follow the TokenBundle constructor order: DepositMapper, LoanMapper,
     * CardMapper, StatementMapper, ContractMapper.
     */
    private final Provider<DepositMapper> updateTokenProvider;
    private final Provider<LoanMapper> sendOtpProvider;
    private final Provider<CardMapper> bindProvider;
    private final Provider<StatementMapper> accountTokenProvider;
    private final Provider<ContractMapper> organizationTokenProvider;

    /**
     * Stores the providers without resolving them.
     */
    public TokenBundleFactory(Provider<DepositMapper> updateTokenProvider,
                               Provider<LoanMapper> sendOtpProvider,
                               Provider<CardMapper> bindProvider,
                               Provider<StatementMapper> accountTokenProvider,
                               Provider<ContractMapper> organizationTokenProvider) {
        this.updateTokenProvider = updateTokenProvider;
        this.sendOtpProvider = sendOtpProvider;
        this.bindProvider = bindProvider;
        this.accountTokenProvider = accountTokenProvider;
        this.organizationTokenProvider = organizationTokenProvider;
    }

    /**
     * Static wrapper that does the same as calling the constructor.
     */
    public static TokenBundleFactory create(Provider<DepositMapper> updateTokenProvider,
                                            Provider<LoanMapper> sendOtpProvider,
                                            Provider<CardMapper> bindProvider,
                                            Provider<StatementMapper> accountTokenProvider,
                                            Provider<ContractMapper> organizationTokenProvider) {
        return new TokenBundleFactory(updateTokenProvider, sendOtpProvider, bindProvider, accountTokenProvider, organizationTokenProvider);
    }

    /**
     * Passes the mappers in order. So statementMapper becomes accountTokenDs, which the bundle
     * returns from getStart, and loanMapper becomes sendOtpDs, which getEnd returns.
     */
    public static TokenBundle newInstance(DepositMapper depositMapper,
                                          LoanMapper loanMapper,
                                          CardMapper cardMapper,
                                          StatementMapper statementMapper,
                                          ContractMapper contractMapper) {
        return new TokenBundle(depositMapper, loanMapper, cardMapper, statementMapper, contractMapper);
    }

    /**
     * Resolves the providers left to right, from updateTokenProvider to organizationTokenProvider;
     * a provider that throws stops the later ones, and no bundle is returned.
     */
    @Override
    public TokenBundle get() {
        return newInstance(this.updateTokenProvider.get(), this.sendOtpProvider.get(), this.bindProvider.get(), this.accountTokenProvider.get(), this.organizationTokenProvider.get());
    }
}
