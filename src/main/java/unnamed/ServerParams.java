/*
 * Server parameters with a required label and class name and an optional parameter field.
 */
package unnamed;

public final class ServerParams extends ServerParameters {
    @ServerParameters.ParameterField(name = "parameter", required = false)
    public String parameter = null;

    @ServerParameters.ParameterField(name = "label", required = true)
    public String label;

    @ServerParameters.ParameterField(name = "class_name", required = true)
    public String className;
}
