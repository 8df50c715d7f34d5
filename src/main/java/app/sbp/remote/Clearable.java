package app.sbp.remote;

/**
 * Интерфейс для обозначения объектов, которые могут быть очищены.
 */
public interface Clearable {
    // Метод для очистки объекта
    void clear();
}
