package domain;

/**
 * One contact's details from the bank's reference (organisation names, position, phone, e-mail, INN/KPP, the person's
 * names, code, date, representative and manager); emailMissing is "1" when no e-mail is known, else "0".
 */
public final class Detail {
    private final String id;
    private final String name;
    private final String shortName;
    private final String position;
    private final String telephone;
    private final String email;
    private final String inn;
    private final String kpp;
    private final String firstName;
    private final String middleName;
    private final String lastName;
    private final String code;
    private final String date;
    private final String representativeName;
    private final String managerName;
    private final String emailMissing;

    public Detail(String id, String name, String shortName, String position, String telephone, String email, String inn, String kpp,
                  String firstName, String middleName, String lastName, String code, String date, String representativeName,
                  String managerName, String emailMissing) {
        this.id = id;
        this.name = name;
        this.shortName = shortName;
        this.position = position;
        this.telephone = telephone;
        this.email = email;
        this.inn = inn;
        this.kpp = kpp;
        this.firstName = firstName;
        this.middleName = middleName;
        this.lastName = lastName;
        this.code = code;
        this.date = date;
        this.representativeName = representativeName;
        this.managerName = managerName;
        this.emailMissing = emailMissing;
    }
}
