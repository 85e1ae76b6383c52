/*
 * Declares one asynchronous lookup that resolves a SourceInfo into an Observable emitting a
 * Source.
 */
package app.player4;

import com.pelmezo.ktv.tvinterface.entity.draw.Source;
import com.pelmezo.ktv.tvinterface.entity.draw.SourceInfo;

import io.reactivex.Observable;

public interface SourceProvider {

    Observable<Source> loadSource(SourceInfo sourceInfo);
}
