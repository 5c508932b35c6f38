/*
 * A minimal HttpRequest that declares String as its reply type and does nothing before executing;
 * callers pass the URL and set the XML flag.
 */
package app.album.callbacks;

import net.rentarex.HttpRequest;

public final class XmlStringRequest extends HttpRequest {


    @Override
    public final void actionBeforeExecute() {

    }


    @Override
    public final Class getTypeClass()  {
        return String.class;
    }

    protected XmlStringRequest(String url) {
        super(url);
    }

}
