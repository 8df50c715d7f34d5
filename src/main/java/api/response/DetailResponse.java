package api.response;

public final class DetailResponse {
    private String id;
    private String name;
    private String shortName;
    private String messagePosition;
    private String telephone;
    private String email;
    private String inn;
    private String kpp;
    private String firstName;
    private String middleName;
    private String lastName;
    private String code;
    private String date;
    private String representativeName;
    private String managerName;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getShortName() {
        return shortName;
    }

    public String getMessagePosition() {
        return messagePosition;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getEmail() {
        return email;
    }

    public String getInn() {
        return inn;
    }

    public String getKpp() {
        return kpp;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getCode() {
        return code;
    }

    public String getDate() {
        return date;
    }

    public String getRepresentativeName() {
        return representativeName;
    }

    public String getManagerName() {
        return managerName;
    }
}
