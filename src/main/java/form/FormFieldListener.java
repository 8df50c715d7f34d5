package form;

/** Listens to a field of a constructed document's form; the form builder hands each component's listeners to its field. */
public interface FormFieldListener {
}
