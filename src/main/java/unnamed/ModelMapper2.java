package unnamed;

public class ModelMapper2 {

    public MessageApi map(RawModel raw) {
        return raw;
    }

    public Entity map(MessageDataSource src) {
        return src;
    }
}
