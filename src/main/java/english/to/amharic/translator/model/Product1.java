/*
 * Declares Product1, an empty model class with no fields or methods.
 */
package english.to.amharic.translator.model;

public class Product1 {

}
