package datasource;

import app.data.dao.SenderDao;

/**
 * Removes the messenger's senders from the device database through their DAO.
 */
public final class SenderDbDataSource {
    private final SenderDao senderDao;

    public SenderDbDataSource(SenderDao senderDao) {
        this.senderDao = senderDao;
    }

    public final void deleteById(long id) {
        senderDao.deleteById(id);
    }
}
