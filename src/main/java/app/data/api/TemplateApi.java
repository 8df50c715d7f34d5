/*
 * Declares one Single template load that takes seven arguments, among them two ints and a boxed
 * Boolean md5Hash that admits null.
 */
package app.data.api;

import config.ConfigParams;
import core.BaseApi;
import io.reactivex.Single;
import java.util.List;
import template.TemplateItem;
import app.account.types.ThesaurusKey;

public interface TemplateApi extends BaseApi {
    Single<List<TemplateItem>> loadTemplates(ThesaurusKey thesaurusKeyWithCode, List<String> financialProperties, String contactInfo, int organizationName, int integrationCode, ConfigParams defaultRequest, Boolean md5Hash);
}
