package api.response;

/**
 * One organisation that the user may work for, as `mobile/clients` lists it: its id, name, INN and KPP.
 */
public final class ClientDto {
    private long id;
    private String name;
    private String inn;
    private String kpp;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getInn() {
        return inn;
    }

    public String getKpp() {
        return kpp;
    }
}
