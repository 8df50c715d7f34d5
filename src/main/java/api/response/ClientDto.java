package api.response;

/**
 * One organisation that the user may work for, as `mobile/clients` lists it: its id, its name, the user's name as its
 * employee, and whether the bank blocked the user's access to it.
 */
public final class ClientDto {
    private long id;
    private String name;
    private String employeeFio;
    private boolean blocked;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getEmployeeFio() {
        return employeeFio;
    }

    public boolean isBlocked() {
        return blocked;
    }
}
