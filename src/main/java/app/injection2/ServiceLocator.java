package app.injection2;

/** The language code that each request carries (Accept-Language). */
public interface ServiceLocator {

    String getLocaleCode();
}
