// Stand-in for the external text-analytics engine's gazetteer connection. The gazetteer is a server
// this build doesn't have, so opening it always fails.
package com.rosoka.geogravybridge;

import com.rosoka.geogravy.DAO.GazetteerAccessException;
import com.rosoka.geogravy.DAO.GazetteerDAO;

public class ConnectionHandler {

    public ConnectionHandler() throws GazetteerAccessException {
        throw new GazetteerAccessException("No gazetteer is available in this build");
    }

    public void setEmbedFailTryClient(boolean tryClient) {
    }

    public GazetteerDAO getDAO() {
        return null;
    }
}
