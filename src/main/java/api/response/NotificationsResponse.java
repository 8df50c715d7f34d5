package api.response;

import java.util.List;

public final class NotificationsResponse {
    private List<NotificationsResponse.NotificationItem> notifications;

    public List<NotificationsResponse.NotificationItem> getNotifications() {
        return notifications;
    }

    public static final class NotificationItem {
        private NotificationsResponse.NotificationItem.NotificationPayload payload;
        private String notificationType;
        private String notificationTime;
        private String notificationId;
        private String relatedId;
        private String notificationStatus;

        public NotificationsResponse.NotificationItem.NotificationPayload getPayload() {
            return payload;
        }

        public String getNotificationType() {
            return notificationType;
        }

        public String getNotificationTime() {
            return notificationTime;
        }

        public String getNotificationId() {
            return notificationId;
        }

        public String getRelatedId() {
            return relatedId;
        }

        public String getNotificationStatus() {
            return notificationStatus;
        }

        public static final class NotificationPayload {
            private String taxName;
            private String taxDescription;
            private String taxDate;
            private String salaryNumber;
            private String salaryDate;
            private String salaryDescription;
            private String salaryAuthor;
            private String recoveredAmount;
            private String recoveredCurrency;
            private String recoveredPeriod;
            private String recoveredDocNumber;
            private String recoveredDocDate;
            private String recoveredReason;
            private String recoveredPayer;
            private String sbpRegistrationName;
            private int sbpNumber;
            private String sbpStatus;
            private String sbpPhone;
            private String dortaNiaCode;
            private String sbpInvoiceNumber;

            public String getTaxName() {
                return taxName;
            }

            public String getTaxDescription() {
                return taxDescription;
            }

            public String getTaxDate() {
                return taxDate;
            }

            public String getSalaryNumber() {
                return salaryNumber;
            }

            public String getSalaryDate() {
                return salaryDate;
            }

            public String getSalaryDescription() {
                return salaryDescription;
            }

            public String getSalaryAuthor() {
                return salaryAuthor;
            }

            public String getRecoveredAmount() {
                return recoveredAmount;
            }

            public String getRecoveredCurrency() {
                return recoveredCurrency;
            }

            public String getRecoveredPeriod() {
                return recoveredPeriod;
            }

            public String getRecoveredDocNumber() {
                return recoveredDocNumber;
            }

            public String getRecoveredDocDate() {
                return recoveredDocDate;
            }

            public String getRecoveredReason() {
                return recoveredReason;
            }

            public String getRecoveredPayer() {
                return recoveredPayer;
            }

            public String getSbpRegistrationName() {
                return sbpRegistrationName;
            }

            public int getSbpNumber() {
                return sbpNumber;
            }

            public String getSbpStatus() {
                return sbpStatus;
            }

            public String getSbpPhone() {
                return sbpPhone;
            }

            public String getSbpQrCode() {
                return dortaNiaCode;
            }

            public String getSbpInvoiceNumber() {
                return sbpInvoiceNumber;
            }
        }
    }
}
