package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Stand-in for the ad SDK's server parameters base (stubs/, see README). */
public abstract class ServerParameters {
    /** Names the server parameter that fills a field. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface ParameterField {
        String name();

        boolean required() default true;
    }
}
