/*
 * Converts between data types by returning each argument unchanged, typed as its supertype.
 */
package unnamed;

public class ModelMapper2 {

    public MessageApi map(MessageRepositoryImpl raw) {
        return raw;
    }

    public Entity map(MessageDataSource src) {
        return src;
    }
}
