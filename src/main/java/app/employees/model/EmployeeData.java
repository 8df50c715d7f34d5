package app.employees.model;

/**
 * The new employee form: names, position, SNILS (digits only), whether the employee is made an
 * administrator and whether the employee has no patronymic.
 */
public final class EmployeeData {
    private final String surname;
    private final String name;
    private final String patronymic;
    private final String position;
    private final String snils;
    private final boolean administrator;
    private final boolean noPatronymic;

    public EmployeeData(String surname, String name, String patronymic, String position, String snils,
                        boolean administrator, boolean noPatronymic) {
        this.surname = surname;
        this.name = name;
        this.patronymic = patronymic;
        this.position = position;
        this.snils = snils;
        this.administrator = administrator;
        this.noPatronymic = noPatronymic;
    }

    public String getSurname() {
        return surname;
    }

    public String getName() {
        return name;
    }

    public String getPatronymic() {
        return patronymic;
    }

    public String getPosition() {
        return position;
    }

    public String getSnils() {
        return snils;
    }

    public boolean isAdministrator() {
        return administrator;
    }

    public boolean isNoPatronymic() {
        return noPatronymic;
    }
}
