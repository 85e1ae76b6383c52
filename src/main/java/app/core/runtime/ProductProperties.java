/*
 * Device-specific product settings loaded from the products.json asset, keyed by Build.MODEL. load
 * falls back to a default whose model is "unknown" when there is no parser, the map comes back
 * null, the model has no entry, or anything throws. getInstance loads once and caches the result,
 * default included, so it is never reloaded.
 */
package app.core.runtime;

import android.os.Build;

import com.alibaba.fastjson.TypeReference;

import h.j.json.ConverterProvider;
import h.j.json.api.JsonParser;
import app.util2.FileUtils;
import app.util2.Logger2;

import java.util.Map;

public class ProductProperties {

    public static volatile ProductProperties instance;

    public String model = "unknown";

    public static ProductProperties createDefault() {
        return new ProductProperties();
    }

    public static ProductProperties load() {

        try {

            String fileText = FileUtils.readAssetText("products.json");

            Map<String, ProductProperties> propertiesMap = null;

            JsonParser parser = ConverterProvider.getInstance().getConverter();

            if (parser != null) {

                propertiesMap = parser.parseTypeReference(fileText, new TypeReference<Map<String, ProductProperties>>() {
                });
            }

            if (propertiesMap == null) {

                Logger2.error(ProductProperties.class.getSimpleName(), "parsing product properties error");

                return createDefault();
            }

            // Keys in the JSON must match Build.MODEL exactly.
            ProductProperties properties = propertiesMap.get(Build.MODEL);

            if (properties == null) {

                Logger2.error(ProductProperties.class.getSimpleName(), "undefined product");

                return createDefault();
            }

            return properties;

        } catch (Exception e) {

            e.printStackTrace();

            return createDefault();
        }
    }

    public static ProductProperties getInstance() {

        if (instance != null) {

            return instance;
        }

        // The second check inside the lock stops threads that raced past the first check from
        // loading again. volatile lets other threads see the fully assigned instance.
        synchronized (ProductProperties.class) {

            if (instance != null) {

                return instance;
            }

            instance = load();

            return instance;
        }
    }
}
