/*
 * Holds one entry with an id, a name, a syllable count and a description. The two-argument
 * constructor leaves id and syllables at zero, and syllables has no getter.
 */
package english.to.amharic.translator.model;

/**
 * One row of the databases: name is the English text and description the Amharic.
 */
public class Product {
    private int id;
    private String name;
    private int syllables;
    private String description;

    public Product(String name, String description) {
        this.name = name;
        this.description = description;
    }

    public Product(int id, String name, int syllables, String description) {
        this.id = id;
        this.name = name;
        this.syllables = syllables;
        this.description = description;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }
}
