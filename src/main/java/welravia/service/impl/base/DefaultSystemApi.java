/*
 * Abstract alias of AbstractSystemApi that adds nothing; subclasses still provide both config
 * factories.
 */
package welravia.service.impl.base;

public abstract class DefaultSystemApi extends AbstractSystemApi {

}
