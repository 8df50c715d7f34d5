package model;

/**
 * Who owns an account, as the bank's account check (accounts/{number}/meta) reports it: a
 * company, a private person, or not known.
 */
public enum AccountOwnerType {
    ORGANIZATION,
    INDIVIDUAL,
    UNKNOWN
}
