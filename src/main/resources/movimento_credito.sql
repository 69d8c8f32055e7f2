create table if not exists movimento_credito (
    id int not null auto_increment primary key,
    avulso int,
    id_mov varchar(20),
    id_cadastro varchar(20),
    tipo_id_cadastro varchar(20),
    data date null,
    cred_deb char(1),
    valor decimal(15,2),
    historico varchar(255),
    tipo_credito char(1)
);
