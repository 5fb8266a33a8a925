package region;

import java.io.Serializable;

/**
 * A province in the region picker: its id and name. The picker shows toString(), the name.
 */
public class ProvinceItem implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String id;
    private final String name;

    public ProvinceItem(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
