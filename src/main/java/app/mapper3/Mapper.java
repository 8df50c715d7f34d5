package app.mapper3;

/**
 * Используй [Mapper] для маппинга данных из типа [FROM] в тип [TO].
 *
 * @param[FROM] - тип входных данных
 * @param[TO] - тип выходных данных
 * @see ListMapper
 */
public interface Mapper<FROM, TO> {
    /**
     * Called once per element by ListMapper.mapList, in list order.
     */
    TO map(FROM from);
}
